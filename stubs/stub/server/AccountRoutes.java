/*
 * STAND-IN (part of the stub server): the login paths.
 */
package stub.server;

import com.google.gson.JsonObject;

import static stub.server.StubServer.fail;
import static stub.server.StubServer.ok;

public class AccountRoutes {

    public static void register(StubServer server) {
        StubState state = server.state;

        // An ID number with an account gets a code by SMS to the account's mobile.
        server.route("Users/Login", request -> {
            JsonObject body = request.json();
            String idNumber = body.has("Username") && !body.get("Username").isJsonNull() ? body.get("Username").getAsString() : "";
            JsonObject user = state.users.get(idNumber.trim());
            if (user == null)
                return fail("No account is registered with this ID number", 1);
            JsonObject data = new JsonObject();
            data.addProperty("ReferenceGuid", state.sendOtp(user.get("Mobile").getAsString(), "login", user));
            return ok(data);
        });

        server.route("Users/VerfiyLoginOTP", request -> {
            JsonObject body = request.json();
            StubState.Otp otp = state.verifyOtp(string(body, "ReferenceGuid"), body.get("Code").getAsInt(), "login");
            if (otp == null)
                return fail("The verification code is wrong or has expired", 2);
            return ok(state.signIn(state.users.get(otp.subject.get("IDNumber").getAsString())), "Welcome");
        });

        // A fingerprint scan signs in the user whose reference the device keeps.
        server.route("Users/FingerprintLogin", request -> {
            JsonObject log = request.json().getAsJsonObject("Log");
            JsonObject user = log == null ? null : state.userByReference(string(log, "FingerPrintKey"));
            if (user == null)
                return fail("This fingerprint is not linked to an account", 3);
            return ok(state.signIn(user), "Welcome");
        });
    }

    public static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
