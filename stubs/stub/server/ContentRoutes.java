/*
 * STAND-IN (part of the stub server): the paths for offers, my numbers, web pages and national access.
 * It keeps the offers and each user's numbers itself, filters and pages the offers, and confirms
 * national access sign-ins by the key their web flow ended with.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import static stub.server.AccountRoutes.string;
import static stub.server.StubServer.fail;
import static stub.server.StubServer.ok;

public class ContentRoutes {

    public static final String[] PROVIDERS = {"STC", "Mobily", "Zain", "Virgin", "Lebara", "GO", "Integrated", "Bayanat"};
    public static final String[] SERVICES = {"Prepaid", "Postpaid", "Dial-up", "Wireless", "Data"};

    /**
     * National access sign-ins finished on the national access site (which is not stood in for):
     * the key the site's success page ends with, to the ID number that signed in. Used up once read.
     */
    public static final Map<String, String> nationalAccessKeys = new ConcurrentHashMap<>();

    public static void register(StubServer server) {
        StubState state = server.state;
        List<JsonObject> offers = seedOffers();
        Map<String, List<JsonObject>> numbers = new HashMap<>();
        numbers.put("1000000001", new ArrayList<>(List.of(
                number("0500000001", 1, 1, "Mobile", "جوال"),
                number("0114000001", 1, 2, "Landline", "هاتف ثابت"),
                number("0560000001", 3, 1, "Mobile", "جوال"))));

        // Offers the filter lets through, a page at a time.
        server.route("Offers/Offers", request -> {
            JsonObject filter = request.json();
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject offer : offers)
                if (matches(offer, filter))
                    found.add(offer);
            return ok(page(found, filter));
        });

        // Offers whose name, provider or reference holds the keyword; an empty keyword finds all.
        server.route("Offers/SimpleSearch", request -> {
            JsonObject body = request.json();
            String keyword = string(body, "Keyword") == null ? "" : string(body, "Keyword").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject offer : offers)
                if ((offer.get("OfferName").getAsString() + " " + offer.get("ActorServiceProviderName").getAsString() + " "
                        + offer.get("ReferenceNumber").getAsString()).toLowerCase(Locale.ROOT).contains(keyword))
                    found.add(offer);
            return ok(page(found, body));
        });

        // Other offers of the same service type.
        server.route("Offers/RelatedOffers", request -> {
            long id = request.json().has("OfferId") ? request.json().get("OfferId").getAsLong() : 0;
            JsonObject offer = null;
            for (JsonObject o : offers)
                if (o.get("OfferId").getAsLong() == id)
                    offer = o;
            if (offer == null)
                return fail("The offer was not found", 11);
            JsonArray related = new JsonArray();
            for (JsonObject o : offers)
                if (o != offer && o.get("PackageServiceTypeId").equals(offer.get("PackageServiceTypeId")) && related.size() < 10)
                    related.add(o);
            return ok(related);
        });

        // The signed-in user's numbers as registered now.
        server.route("MyNumbers/RefreshUserNumbersMultilingual", request -> {
            JsonObject user = state.userByToken(token(request));
            if (user == null)
                return fail("Your session has ended. Please sign in again", 401);
            List<JsonObject> list = numbers.getOrDefault(user.get("IDNumber").getAsString(), new ArrayList<>());
            JsonObject data = new JsonObject();
            data.addProperty("LastUpdate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date()));
            data.addProperty("ShowMessage", list.isEmpty());
            data.addProperty("Message", list.isEmpty() ? "No numbers are registered with your ID number" : "");
            JsonArray array = new JsonArray();
            list.forEach(array::add);
            data.add("Numbers", array);
            return ok(data);
        });

        // The app's own backend call after the national access web flow: the key for the user.
        server.route("Users/IamLogin", request -> {
            String key = string(request.json(), "Key");
            String idNumber = key == null ? null : nationalAccessKeys.remove(key.toLowerCase(Locale.ROOT));
            JsonObject user = idNumber == null ? null : state.users.get(idNumber);
            if (user == null)
                return fail("The national access sign-in could not be confirmed", 12);
            return ok(state.signIn(user), "Welcome");
        });
    }

    /** The request's token: the Token header, or a bearer Authorization header. */
    public static String token(StubServer.Request request) {
        String token = request.header("Token");
        String authorization = request.header("Authorization");
        if (token == null && authorization != null)
            token = authorization.replaceFirst("(?i)^bearer\\s+", "");
        return token;
    }

    public static boolean matches(JsonObject offer, JsonObject filter) {
        String[][] keys = {{"ServiceProviderId", "ServiceProvider"}, {"PackageTypeId", "PackageTypeId"},
                {"PackageServiceTypeId", "PackageServiceTypeId"}, {"PackagePaymentTypeId", "PackagePaymentTypeId"},
                {"PackageTargetGroupId", "PackageTargetGroupId"}};
        for (String[] key : keys)
            if (filter.has(key[0]) && !filter.get(key[0]).isJsonNull()
                    && filter.get(key[0]).getAsLong() != offer.get(key[1]).getAsLong())
                return false;
        BigDecimal fee = offer.get("Fee").getAsBigDecimal();
        if (filter.has("SubscriptionFeesFrom") && !filter.get("SubscriptionFeesFrom").isJsonNull()
                && fee.compareTo(filter.get("SubscriptionFeesFrom").getAsBigDecimal()) < 0)
            return false;
        if (filter.has("SubscriptionFeesTo") && !filter.get("SubscriptionFeesTo").isJsonNull()
                && fee.compareTo(filter.get("SubscriptionFeesTo").getAsBigDecimal()) > 0)
            return false;
        String name = string(filter, "PackageName");
        if (name != null && !offer.get("OfferName").getAsString().toLowerCase(Locale.ROOT).contains(name.toLowerCase(Locale.ROOT)))
            return false;
        String reference = string(filter, "PackageReferenceNumber");
        return reference == null || offer.get("ReferenceNumber").getAsString().equalsIgnoreCase(reference);
    }

    /** The page PageIndex (from 1) of PageSize items (30 when not given). */
    public static JsonArray page(List<JsonObject> items, JsonObject request) {
        JsonElement index = request.get("PageIndex"), size = request.get("PageSize");
        int pageSize = size == null || size.getAsInt() <= 0 ? 30 : size.getAsInt();
        int pageIndex = index == null ? 1 : Math.max(1, index.getAsInt());
        JsonArray page = new JsonArray();
        for (int i = (pageIndex - 1) * pageSize; i < items.size() && i < pageIndex * pageSize; i++)
            page.add(items.get(i));
        return page;
    }

    /** Forty offers across the providers, package, service and payment types. */
    public static List<JsonObject> seedOffers() {
        List<JsonObject> offers = new ArrayList<>();
        for (int i = 1; i <= 40; i++) {
            int provider = (i - 1) % 8 + 1, type = (i - 1) % 2 + 1, service = (i - 1) % 5 + 1, payment = (i - 1) % 3 + 1;
            int fee = 20 + 10 * i;
            JsonObject offer = new JsonObject();
            offer.addProperty("OfferId", i);
            offer.addProperty("OfferName", PROVIDERS[provider - 1] + " " + SERVICES[service - 1] + " " + fee);
            offer.addProperty("ServiceProvider", provider);
            offer.addProperty("ActorServiceProviderName", PROVIDERS[provider - 1]);
            offer.addProperty("PackageTypeId", type);
            offer.addProperty("PackageTypeName", type == 1 ? "Permanent" : "Temporary");
            offer.addProperty("PackageServiceTypeId", service);
            offer.addProperty("ServiceType", SERVICES[service - 1]);
            offer.addProperty("PackagePaymentTypeId", payment);
            offer.addProperty("PaymentType", payment == 1 ? "Individuals" : payment == 2 ? "Business" : "Individuals and business");
            offer.addProperty("PackageTargetGroupId", payment);
            offer.addProperty("PackagePeriodName", type == 1 ? "Monthly" : "30 days");
            offer.addProperty("Fee", fee);
            offer.addProperty("SubscriptionFeesString", fee + " SAR");
            offer.addProperty("ReferenceNumber", "PKG-" + (1000 + i));
            offers.add(offer);
        }
        return offers;
    }

    public static JsonObject number(String number, int provider, int serviceType, String typeEn, String typeAr) {
        JsonObject n = new JsonObject();
        n.addProperty("Number", number);
        n.addProperty("ServiceProvider", provider);
        n.addProperty("ServiceType", serviceType);
        n.addProperty("SubscriptionType", 1);
        n.addProperty("StatusCode", 1);
        n.addProperty("StatusCodeNameEn", "Active");
        n.addProperty("StatusCodeNameAr", "نشط");
        n.addProperty("TypeEn", typeEn);
        n.addProperty("TypeAr", typeAr);
        n.addProperty("IsActivated", true);
        return n;
    }
}
