/*
 * STAND-IN (part of the stub server): the paths for complaints. The complaints, their attachments,
 * history and actions live in a ComplaintStore per server; each user sees only their own.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import static stub.server.AccountRoutes.string;
import static stub.server.StubServer.fail;
import static stub.server.StubServer.ok;

public class ComplaintRoutes {

    private static final Map<StubServer, ComplaintStore> STORES = new WeakHashMap<>();
    /** Days the regulator allows for a response to a complaint. */
    static final int RESPONSE_LIMIT = 10;

    /** The complaints a server keeps. */
    public static synchronized ComplaintStore store(StubServer server) {
        return STORES.get(server);
    }

    public static void register(StubServer server) {
        StubState state = server.state;
        ComplaintStore store = new ComplaintStore();
        synchronized (ComplaintRoutes.class) {
            STORES.put(server, store);
        }

        server.route("Telecom/GetTelecomUrl", request -> url("https://telecom-complaints.example/new"));
        server.route("Postal/GetPostalUrl", request -> url("https://postal-complaints.example/new"));

        // The user's complaints: those with the regulator (escalated or without a provider) and the providers'.
        server.route("Complaints/GetUserComplaints", request -> {
            JsonObject user = state.userByToken(request.header("Token"));
            if (user == null)
                return fail("Please sign in again", 401);
            JsonObject data = new JsonObject();
            JsonArray citc = new JsonArray(), providers = new JsonArray();
            for (JsonObject c : store.complaints)
                if (c.get("IDNumber").getAsString().equals(id(user)))
                    (c.get("Citc").getAsBoolean() ? citc : providers).add(shortDto(c));
            data.add("CitcList", citc);
            data.add("ProvidersList", providers);
            data.add("DraftList", new JsonArray());
            data.add("Notifications", new JsonArray());
            return ok(data);
        });

        server.route("Complaints/FollowUp", request -> {
            JsonObject user = state.userByToken(request.header("Token"));
            JsonObject c = user == null ? null : store.byNumber(id(user), string(request.json(), "ComplaintNo"));
            return c == null ? fail("The complaint was not found", 404) : ok(followUp(c, user));
        });

        server.route("Complaints/Create", request -> create(state, store, request, false));
        server.route("Complaints/CreateElectorComplaint", request -> create(state, store, request, true));

        server.route("Complaints/UploadAttachment", request -> {
            JsonObject body = request.json();
            if (state.userByToken(request.header("Token")) == null || string(body, "ComplaintKey") == null)
                return fail("The attachment has no complaint", 400);
            if (string(body, "AttachmentFile") == null || string(body, "AttachmentFile").isEmpty())
                return fail("The attachment is empty", 400);
            JsonObject attachment = store.attachment(body);
            store.pendingAttachments.computeIfAbsent(string(body, "ComplaintKey"), k -> new JsonArray()).add(attachment);
            return ok(idOf(attachment));
        });

        server.route("Complaints/DownloadAttachment", request -> {
            JsonObject body = request.json();
            JsonObject attachment = find(complaint(state, store, request), string(body, "AttachmentId"));
            return attachment == null ? fail("The attachment was not found", 404) : ok(attachment);
        });

        server.route("Complaints/DeleteAttachment", request -> {
            JsonObject c = complaint(state, store, request);
            JsonObject attachment = find(c, string(request.json(), "AttachmentId"));
            if (attachment == null)
                return fail("The attachment was not found", 404);
            c.getAsJsonArray("Attachments").remove(attachment);
            return ok(null, "The attachment was deleted");
        });

        server.route("Complaints/UploadActionAttachment", request -> {
            JsonObject body = request.json();
            if (complaint(state, store, request) == null)
                return fail("The complaint was not found", 404);
            JsonObject attachment = store.attachment(body);
            store.actionAttachments.put(Long.parseLong(string(attachment, "AttachmentId")), attachment);
            return ok(idOf(attachment));
        });

        // An action adds its comment to the history and its attachments to the complaint.
        server.route("Complaints/SubmitAction", request -> {
            JsonObject body = request.json();
            JsonObject c = complaint(state, store, request);
            if (c == null || !"open".equals(string(c, "Status")))
                return fail("This complaint takes no more actions", 409);
            if (body.has("AttachmentIds") && body.get("AttachmentIds").isJsonArray())
                for (JsonElement id : body.getAsJsonArray("AttachmentIds"))
                    if (store.actionAttachments.containsKey(id.getAsLong()))
                        c.getAsJsonArray("Attachments").add(store.actionAttachments.remove(id.getAsLong()));
            store.history(c, string(body, "ActionName"), "Complainer", "CITC", string(body, "Comment"));
            return ok(answer(c), "Your information was sent");
        });

        server.route("Complaints/Close", request -> {
            JsonObject c = complaint(state, store, request);
            if (c == null || !"open".equals(string(c, "Status")))
                return fail("This complaint is already closed", 409);
            c.addProperty("Status", "closed");
            store.history(c, "Closed", "Complainer", "CITC", "Closed by the complainer");
            return ok(answer(c), "Your complaint was closed");
        });

        server.route("Complaints/SubmitRating", request -> {
            JsonObject body = request.json();
            JsonObject c = complaint(state, store, request);
            if (c == null || !"closed".equals(string(c, "Status")) || c.has("Rating"))
                return fail("This complaint can't be rated", 409);
            for (String q : new String[]{"Q1Rate", "Q2Rate", "Q3Rate"})
                if (!body.has(q) || body.get(q).getAsInt() < 1 || body.get(q).getAsInt() > 5)
                    return fail("Every question needs 1 to 5 stars", 400);
            c.add("Rating", body);
            return ok(answer(c), "Thank you for your rating");
        });

        // A provider's complaint may be escalated once the provider has it under that number and service.
        server.route("Complaints/EsclatetFromSP", request -> {
            JsonObject body = request.json();
            if (state.userByToken(request.header("Token")) == null)
                return fail("Please sign in again", 401);
            for (String[] sp : store.providerComplaints)
                if (sp[0].equals(string(body, "ServiceProviderId")) && sp[1].equalsIgnoreCase(string(body, "SPComplaintNo"))
                        && sp[2].equals(string(body, "ServiceNo"))) {
                    JsonObject data = new JsonObject();
                    data.addProperty("SPComplaintKey", UUID.nameUUIDFromBytes(sp[1].getBytes()).toString());
                    return ok(data);
                }
            return fail("The provider has no complaint with this number for this service", 404);
        });
    }

    static JsonObject url(String url) {
        JsonObject data = new JsonObject();
        data.addProperty("WebViewUrl", url);
        return ok(data);
    }

    static String id(JsonObject user) {
        return user.get("IDNumber").getAsString();
    }

    static JsonObject idOf(JsonObject attachment) {
        JsonObject data = new JsonObject();
        data.addProperty("AttachmentId", Long.parseLong(string(attachment, "AttachmentId")));
        return data;
    }

    /** The signed-in user's complaint the request's RequestId names, or null. */
    static JsonObject complaint(StubState state, ComplaintStore store, StubServer.Request request) {
        JsonObject user = state.userByToken(request.header("Token"));
        JsonObject body = request.json();
        return user == null || string(body, "RequestId") == null ? null : store.byRequest(id(user), body.get("RequestId").getAsLong());
    }

    static JsonObject find(JsonObject complaint, String attachmentId) {
        if (complaint != null)
            for (JsonElement a : complaint.getAsJsonArray("Attachments"))
                if (string(a.getAsJsonObject(), "AttachmentId").equals(attachmentId))
                    return a.getAsJsonObject();
        return null;
    }

    /** A new complaint: its form needs a type (and a service number unless electromagnetic); a key sent again gives the same complaint. */
    static JsonObject create(StubState state, ComplaintStore store, StubServer.Request request, boolean electro) {
        JsonObject user = state.userByToken(request.header("Token"));
        if (user == null)
            return fail("Please sign in again", 401);
        JsonObject body = request.json();
        JsonObject form = body.has("ComplaintFormObj") && body.get("ComplaintFormObj").isJsonObject() ? body.getAsJsonObject("ComplaintFormObj") : null;
        String key = string(body, "ComplaintKey");
        for (JsonObject c : store.complaints)
            if (key != null && key.equals(string(c, "Key")))
                return ok(answer(c), "Your complaint was sent");
        if (form == null || (!electro && (string(form, "ComplaintType") == null || string(form, "ServiceNumber") == null)))
            return fail("The complaint data is incomplete", 400);
        if (electro && string(form, "TowerLocation") == null)
            return fail("The tower's location is required", 400);
        int type = electro ? 12 : form.get("ComplaintType").getAsInt();
        Long provider = electro || string(form, "ServiceProvider") == null ? null : form.get("ServiceProvider").getAsLong();
        JsonObject c = store.add(id(user), type, provider, electro ? "" : string(form, "ServiceNumber"),
                electro || string(body, "SPComplaintNo") != null, form);
        c.addProperty("Key", key);
        c.add("Request", body);
        if (key != null && store.pendingAttachments.containsKey(key))
            c.getAsJsonArray("Attachments").addAll(store.pendingAttachments.remove(key));
        store.history(c, "Complaint received", string(user, "FullName"), provider == null ? "CITC" : "Provider " + provider, "");
        return ok(answer(c), "Your complaint was sent");
    }

    static JsonObject answer(JsonObject c) {
        JsonObject data = new JsonObject();
        data.add("RequestId", c.get("RequestId"));
        data.add("ComplaintNo", c.get("ComplaintNumber"));
        data.add("IDNumber", c.get("IDNumber"));
        return data;
    }

    static JsonObject shortDto(JsonObject c) {
        JsonObject dto = new JsonObject();
        String[] type = ComplaintStore.TYPES.getOrDefault(c.get("Type").getAsInt(), new String[]{"Complaint", "شكوى"});
        dto.add("ComplaintNumber", c.get("ComplaintNumber"));
        dto.addProperty("ActivityNameEn", type[0]);
        dto.addProperty("ActivityNameAr", type[1]);
        dto.add("ServiceNo", c.get("ServiceNo"));
        dto.add("ServiceProviderID", c.get("ServiceProviderID"));
        dto.add("SubmissionDate", c.get("SubmissionDate"));
        dto.addProperty("ResponseLimit", RESPONSE_LIMIT);
        // Days left of the response limit since submission: none below 0, none once closed.
        long passed = ChronoUnit.DAYS.between(LocalDate.parse(string(c, "SubmissionDate")), LocalDate.now());
        dto.addProperty("RemainingDays", "open".equals(string(c, "Status")) ? Math.max(0, RESPONSE_LIMIT - passed) : 0);
        return dto;
    }

    static JsonObject label(String label, String value) {
        JsonObject lv = new JsonObject();
        lv.addProperty("Label", label);
        lv.addProperty("Value", value);
        return lv;
    }

    /** Everything the details screen shows; a complaint lodged on the web gives its page instead. */
    static JsonObject followUp(JsonObject c, JsonObject user) {
        JsonObject data = new JsonObject();
        boolean open = "open".equals(string(c, "Status"));
        data.add("ComplaintId", c.get("ComplaintId"));
        data.add("RequestId", c.get("RequestId"));
        data.addProperty("IsWebComplaint", c.has("WebUrl"));
        data.add("WebComplaintUrl", c.get("WebUrl"));
        data.addProperty("AllowClose", open);
        data.addProperty("AllowUpdate", open);
        data.addProperty("AllowSubmit", open);
        data.addProperty("AllowRating", !open && !c.has("Rating"));
        JsonArray complainer = new JsonArray();
        for (String key : new String[]{"FullName", "IDNumber", "Mobile", "Email"})
            complainer.add(label(key, string(user, key)));
        data.add("ComplainerInfoObj", complainer);
        JsonArray form = new JsonArray();
        form.add(label("ComplaintNumber", string(c, "ComplaintNumber")));
        for (Map.Entry<String, JsonElement> e : c.getAsJsonObject("Form").entrySet())
            if (e.getValue().isJsonPrimitive())
                form.add(label(e.getKey(), e.getValue().getAsString()));
        data.add("ComplaintFormObj", form);
        data.add("History", c.get("History"));
        JsonArray attachments = new JsonArray();
        for (JsonElement a : c.getAsJsonArray("Attachments")) {
            JsonObject file = new JsonObject();
            for (String key : new String[]{"AttachmentId", "AttachmentName", "ContentType"})
                file.add(key, a.getAsJsonObject().get(key));
            attachments.add(file);
        }
        data.add("Attachments", attachments);
        JsonArray stages = new JsonArray();
        for (String stage : new String[]{"Received", "Under review", "Closed"}) {
            JsonObject s = new JsonObject();
            s.addProperty("StageName", stage);
            s.addProperty("IsActive", stage.equals(open ? "Under review" : "Closed"));
            stages.add(s);
        }
        data.add("Stages", stages);
        if (open) {
            JsonArray actions = new JsonArray();
            actions.add(action(1, "AddInformation", "Send information"));
            actions.add(action(2, "Close", "Close the complaint"));
            data.add("Actions", actions);
        }
        if (!open && !c.has("Rating")) {
            JsonObject rating = new JsonObject();
            rating.addProperty("RatingTypeId", 1);
            String[] questions = {"How fast was your complaint handled?", "How clear were the answers?", "How satisfied are you with the result?"};
            for (int i = 0; i < 3; i++) {
                rating.addProperty("Q" + (i + 1) + "Id", i + 1);
                rating.addProperty("Q" + (i + 1) + "Text", questions[i]);
            }
            data.add("RatingQuestions", rating);
        }
        return data;
    }

    static JsonObject action(long id, String name, String label) {
        JsonObject action = new JsonObject();
        action.addProperty("ActionId", id);
        action.addProperty("ActionName", name);
        action.addProperty("ActionLable", label);
        return action;
    }
}
