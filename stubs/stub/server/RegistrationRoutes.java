/*
 * STAND-IN (part of the stub server): the paths for registration, account retrieval and profile.
 * Each flow (a registration, a retrieval, a profile change) is kept under its reference GUID with
 * the one-time code it waits for; codes go out through StubState.sendOtp (printed, not sent).
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import static stub.server.AccountRoutes.string;
import static stub.server.StubServer.fail;
import static stub.server.StubServer.ok;

public class RegistrationRoutes {

    public static final String WRONG_CODE = "The verification code is wrong or has expired";

    public static void register(StubServer server) {
        StubState state = server.state;
        /** Open flows by their reference GUID. */
        Map<String, JsonObject> flows = new HashMap<>();

        // ----- registration -----

        // The ID is checked (a national or resident ID against the stub's rule for the civil
        // records: ten digits starting with its type) and a registration opened. Those two get full
        // access and complete with the mobile's code; other documents get limited access and
        // complete with an e-mail.
        server.route("Users/Create", request -> {
            JsonObject body = request.json();
            int type = body.get("UserIdType").getAsInt();
            String id = string(body, "UserId");
            if (id == null || state.users.containsKey(id))
                return fail("An account is already registered with this ID number", 10);
            boolean verified = type == 1 || type == 2;
            if (verified && !id.matches(type + "\\d{9}"))
                return fail("The ID could not be verified with the civil records", 11);
            String reference = UUID.randomUUID().toString();
            JsonObject flow = body.deepCopy();
            flow.addProperty("Purpose", "register");
            flow.addProperty("AccessLevel", verified ? 2 : 1);
            flow.addProperty("FullName", verified || string(body, "FirstName") == null ? "User " + id : string(body, "FirstName"));
            flows.put(reference, flow);
            JsonObject data = new JsonObject();
            data.addProperty("AccessLevel", flow.get("AccessLevel").getAsInt());
            data.addProperty("FullName", flow.get("FullName").getAsString());
            data.addProperty("ReferenceGuid", reference);
            return ok(data);
        });

        // A code to the mobile (no data), or with verification skipped the registration goes on
        // with limited access and the reference the e-mail step completes with.
        server.route("Users/SubmitMobile", request -> {
            JsonObject body = request.json();
            JsonObject flow = flows.get(string(body, "ReferenceGuid"));
            String mobile = string(body, "MobileNo");
            if (flow == null || !"register".equals(string(flow, "Purpose")))
                return fail("The registration has expired; please start again", 12);
            if (mobileTaken(state, mobile, null))
                return fail("This mobile number belongs to another account", 13);
            flow.addProperty("Mobile", mobile);
            if (body.get("SkipMobileVerification").getAsBoolean()) {
                flow.addProperty("AccessLevel", 1);
                flow.addProperty("Verified", true);
                JsonObject data = new JsonObject();
                data.addProperty("ReferenceGuid", string(body, "ReferenceGuid"));
                return ok(data);
            }
            sendCode(state, flow, mobile);
            return ok(null, "A verification code was sent to " + mobile);
        });

        server.route("Users/ResendOTP", request -> resend(state, flows, request.json(), "MobileNo"));

        server.route("Users/VerifyOTP", request -> {
            JsonObject body = request.json();
            JsonObject flow = verify(state, flows, string(body, "ReferenceGuid"), body.get("Code").getAsInt());
            if (flow == null)
                return fail(WRONG_CODE, 2);
            flow.addProperty("Verified", true);
            JsonObject data = new JsonObject();
            data.addProperty("ReferenceGuid", string(body, "ReferenceGuid"));
            return ok(data);
        });

        server.route("Users/FullAccessCompleteRegistration", request -> {
            JsonObject body = request.json();
            JsonObject flow = verify(state, flows, string(body, "ReferenceGuid"), body.get("Code").getAsInt());
            if (flow == null)
                return fail(WRONG_CODE, 2);
            flows.remove(string(body, "ReferenceGuid"));
            return ok(state.signIn(createUser(state, flow, null)), "Your registration is complete");
        });

        server.route("Users/LimitedAccessCompleteRegistration", request -> {
            JsonObject body = request.json();
            JsonObject flow = flows.get(string(body, "ReferenceGuid"));
            if (flow == null || !flow.has("Verified"))
                return fail("The registration has expired; please start again", 12);
            flows.remove(string(body, "ReferenceGuid"));
            return ok(state.signIn(createUser(state, flow, string(body, "EMail"))), "Your registration is complete");
        });

        // ----- account retrieval -----

        // The account is found by its ID and a code goes to the other mobile.
        server.route("RetrieveAccount/Retrieve", request -> {
            JsonObject body = request.json();
            JsonObject user = state.users.get(string(body, "UserId"));
            if (user == null || body.get("IDType").getAsLong() != user.get("UserIDTypeID").getAsLong())
                return fail("No account is registered with this ID", 20);
            String reference = UUID.randomUUID().toString();
            JsonObject flow = new JsonObject();
            flow.addProperty("Purpose", "retrieve");
            flow.addProperty("IDNumber", string(user, "IDNumber"));
            flow.addProperty("Mobile", string(body, "AnotherMobileNumber"));
            flows.put(reference, flow);
            sendCode(state, flow, string(body, "AnotherMobileNumber"));
            JsonObject data = new JsonObject();
            data.addProperty("ReferenceGuid", reference);
            data.addProperty("Mobile", string(body, "AnotherMobileNumber"));
            data.addProperty("EMail", mask(string(user, "Email")));
            return ok(data);
        });

        // The stub has no telecom records to match the other mobile to the account holder: an
        // account with an e-mail proves itself by a code sent there; one without is retrieved by
        // the mobile's code alone.
        server.route("RetrieveAccount/VerifiyAnotherMobileOtp", request -> {
            JsonObject body = request.json();
            String reference = string(body, "ReferenceGuid");
            JsonObject flow = verify(state, flows, reference, body.get("Otp").getAsInt());
            if (flow == null)
                return fail(WRONG_CODE, 2);
            JsonObject user = state.users.get(string(flow, "IDNumber"));
            if (string(user, "Email") == null)
                return retrieved(state, flows, reference, user, flow);
            flow.addProperty("EmailOtp", true);
            sendCode(state, flow, string(user, "Email"));
            JsonObject data = new JsonObject();
            data.addProperty("IsEmailOtpSent", true);
            data.addProperty("EMail", mask(string(user, "Email")));
            data.addProperty("ReferenceGuid", reference);
            return ok(data, "A verification code was sent to your e-mail");
        });

        server.route("RetrieveAccount/VerifiyAccountEmailOtp", request -> {
            JsonObject body = request.json();
            String reference = string(body, "ReferenceGuid");
            JsonObject flow = verify(state, flows, reference, body.get("Otp").getAsInt());
            if (flow == null || !flow.has("EmailOtp"))
                return fail(WRONG_CODE, 2);
            return retrieved(state, flows, reference, state.users.get(string(flow, "IDNumber")), flow);
        });

        server.route("Otp/SendEmailOtp", request -> {
            JsonObject flow = flows.get(string(request.json(), "ReferenceGuid"));
            if (flow == null || !flow.has("EmailOtp"))
                return fail("The request has expired; please start again", 21);
            sendCode(state, flow, string(state.users.get(string(flow, "IDNumber")), "Email"));
            return ok(null, "A new code was sent to your e-mail");
        });

        server.route("Otp/SendOtp", request -> resend(state, flows, request.json(), "MobileNo"));

        // ----- profile (for the user whose token the request carries) -----

        server.route("UserProfile/UpdateProfileWithSameMobile", request -> {
            JsonObject user = signedIn(state, request);
            if (user == null)
                return fail("Please sign in again", 401);
            user.addProperty("Email", string(request.json(), "Email"));
            return ok(withToken(user, request), "Your profile was updated");
        });

        // A new mobile is changed only once the code sent to it is verified.
        server.route("UserProfile/UpdateProfileWithDifferentMobile", request -> {
            JsonObject user = signedIn(state, request);
            if (user == null)
                return fail("Please sign in again", 401);
            JsonObject body = request.json();
            if (mobileTaken(state, string(body, "Mobile"), string(user, "IDNumber")))
                return fail("This mobile number belongs to another account", 13);
            JsonObject flow = body.deepCopy();
            flow.addProperty("Purpose", "profile");
            flows.put(string(user, "ReferenceGuid"), flow);
            sendCode(state, flow, string(body, "Mobile"));
            return ok(null, "A verification code was sent to " + string(body, "Mobile"));
        });

        server.route("UserProfile/UpdateProfileVerifyOTP", request -> {
            JsonObject user = signedIn(state, request);
            if (user == null)
                return fail("Please sign in again", 401);
            JsonObject body = request.json();
            JsonObject flow = verify(state, flows, string(user, "ReferenceGuid"), body.get("OtpCode").getAsInt());
            if (flow == null || !string(flow, "Mobile").equals(string(body, "Mobile")))
                return fail(WRONG_CODE, 2);
            flows.remove(string(user, "ReferenceGuid"));
            user.addProperty("Mobile", string(flow, "Mobile"));
            user.addProperty("Email", string(flow, "Email"));
            return ok(withToken(user, request), "Your profile was updated");
        });
    }

    /** A new code for the flow, to the recipient the request names or else the flow's mobile. */
    public static JsonObject resend(StubState state, Map<String, JsonObject> flows, JsonObject body, String recipientField) {
        JsonObject flow = flows.get(string(body, "ReferenceGuid"));
        if (flow == null)
            return fail("The request has expired; please start again", 21);
        String recipient = string(body, recipientField) != null ? string(body, recipientField) : string(flow, "Mobile");
        sendCode(state, flow, recipient);
        return ok(null, "A new code was sent to " + recipient);
    }

    public static void sendCode(StubState state, JsonObject flow, String recipient) {
        flow.addProperty("OtpReference", state.sendOtp(recipient, string(flow, "Purpose"), flow));
    }

    /** The flow if the code is the one it waits for (the code is used up), else null. */
    public static JsonObject verify(StubState state, Map<String, JsonObject> flows, String reference, int code) {
        JsonObject flow = reference == null ? null : flows.get(reference);
        if (flow == null || string(flow, "OtpReference") == null)
            return null;
        return state.verifyOtp(string(flow, "OtpReference"), code, string(flow, "Purpose")) == null ? null : flow;
    }

    public static JsonObject createUser(StubState state, JsonObject flow, String email) {
        JsonObject user = state.addUser(string(flow, "UserId"), string(flow, "FullName"), string(flow, "Mobile"), email);
        user.addProperty("AccessLevel", flow.get("AccessLevel").getAsInt());
        user.addProperty("UserIDTypeID", flow.get("UserIdType").getAsInt());
        user.addProperty("Birthdate", string(flow, "BirthdDate"));
        user.addProperty("IDExpiryDate", string(flow, "UserIdExpiryDate"));
        return user;
    }

    /** The account now uses the verified mobile, and its holder is signed in. */
    public static JsonObject retrieved(StubState state, Map<String, JsonObject> flows, String reference, JsonObject user, JsonObject flow) {
        flows.remove(reference);
        user.addProperty("Mobile", string(flow, "Mobile"));
        JsonObject data = new JsonObject();
        data.addProperty("IsMatchedAndRetrieved", true);
        data.addProperty("ReferenceGuid", reference);
        data.add("UserData", state.signIn(user));
        return ok(data, "Your account was retrieved");
    }

    public static boolean mobileTaken(StubState state, String mobile, String exceptIdNumber) {
        for (JsonObject user : state.users.values())
            if (mobile != null && mobile.equals(string(user, "Mobile")) && !string(user, "IDNumber").equals(exceptIdNumber))
                return true;
        return false;
    }

    /** The user whose token the request carries (the app sends it as the Token header). */
    public static JsonObject signedIn(StubState state, StubServer.Request request) {
        return state.userByToken(request.header("Token"));
    }

    public static JsonObject withToken(JsonObject user, StubServer.Request request) {
        JsonObject data = user.deepCopy();
        data.addProperty("Token", request.header("Token"));
        return data;
    }

    /** s****@example.com */
    public static String mask(String email) {
        return email == null ? null : email.replaceAll("(?<=^.)[^@]*", "****");
    }
}
