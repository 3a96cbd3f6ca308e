/*
 * STAND-IN (part of the stub server): the state the replacement backend keeps in memory.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class StubState {

    /** A one-time code the server sent, and what it proves once verified. */
    public static class Otp {
        public final int code;
        public final String recipient;
        public final String purpose;
        public final JsonObject subject;

        Otp(int code, String recipient, String purpose, JsonObject subject) {
            this.code = code;
            this.recipient = recipient;
            this.purpose = purpose;
            this.subject = subject;
        }
    }

    private final SecureRandom random = new SecureRandom();

    /** Users by ID number, each with the fields of the app's AuthorizedUserData. */
    public final Map<String, JsonObject> users = new LinkedHashMap<>();
    /** One-time codes by their reference GUID. */
    public final Map<String, Otp> otps = new HashMap<>();
    /** The last code sent to each mobile number or e-mail address, as the SMS or mail would show it. */
    public final Map<String, Integer> sentCodes = new HashMap<>();
    /** Signed-in users by their token. */
    public final Map<String, String> tokens = new HashMap<>();

    public StubState() {
        addUser("1000000001", "Saleh Abdullah", "0500000001", "saleh@example.com");
    }

    public JsonObject addUser(String idNumber, String fullName, String mobile, String email) {
        JsonObject user = new JsonObject();
        user.addProperty("IDNumber", idNumber);
        user.addProperty("FullName", fullName);
        user.addProperty("ShortName", fullName.split(" ")[0]);
        user.addProperty("Mobile", mobile);
        user.addProperty("Email", email);
        user.addProperty("ReferenceGuid", UUID.randomUUID().toString());
        user.addProperty("AccessLevel", 2);
        user.addProperty("UserIDTypeID", 1);
        users.put(idNumber, user);
        return user;
    }

    public JsonObject userByReference(String referenceGuid) {
        for (JsonObject user : users.values())
            if (user.get("ReferenceGuid").getAsString().equalsIgnoreCase(referenceGuid))
                return user;
        return null;
    }

    /** The user a request's token signed in, or null. */
    public JsonObject userByToken(String token) {
        String idNumber = token == null ? null : tokens.get(token);
        return idNumber == null ? null : users.get(idNumber);
    }

    /** Signs the user in: a copy of the user with a new token. */
    public JsonObject signIn(JsonObject user) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, user.get("IDNumber").getAsString());
        JsonObject data = user.deepCopy();
        data.addProperty("Token", token);
        return data;
    }

    /** Makes a four-digit code, "sends" it by printing it, and returns its reference GUID. */
    public String sendOtp(String recipient, String purpose, JsonObject subject) {
        int code = 1000 + random.nextInt(9000);
        String reference = UUID.randomUUID().toString();
        otps.put(reference, new Otp(code, recipient, purpose, subject));
        sentCodes.put(recipient, code);
        System.out.println("[stub server] to " + recipient + ": your verification code is " + code);
        return reference;
    }

    /** The code's record if the code matches its reference and purpose; it is used up then. */
    public Otp verifyOtp(String reference, int code, String purpose) {
        Otp otp = reference == null ? null : otps.get(reference.toLowerCase());
        if (otp == null || otp.code != code || !otp.purpose.equals(purpose))
            return null;
        otps.remove(reference.toLowerCase());
        return otp;
    }
}
