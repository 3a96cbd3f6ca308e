/*
 * STAND-IN (part of the stub server): the complaints the replacement backend keeps in memory,
 * with their attachments, workflow history and the provider complaints that can be escalated.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class ComplaintStore {

    /** Complaint type names by ID (as the app's ComplaintTypes.json has them): English, Arabic. */
    public static final Map<Integer, String[]> TYPES = Map.of(
            1, new String[]{"Bills and balance", "الفواتير والرصيد"},
            2, new String[]{"Service quality", "جودة الخدمة"},
            8, new String[]{"Number transfer", "نقل الرقم"},
            12, new String[]{"Electromagnetic radiation", "الإشعاع الكهرومغناطيسي"});

    /** Every complaint, in the order lodged; each with its IDNumber, form and state. */
    public final List<JsonObject> complaints = new ArrayList<>();
    /** Attachments of new complaints not lodged yet, by the complaint key they were sent under. */
    public final Map<String, JsonArray> pendingAttachments = new HashMap<>();
    /** Uploaded action attachments, by ID, until their action is sent. */
    public final Map<Long, JsonObject> actionAttachments = new HashMap<>();
    /** Complaints lodged with providers (provider ID, complaint number, service number) that may be escalated. */
    public final List<String[]> providerComplaints = new ArrayList<>();
    public long nextId = 100;

    public ComplaintStore() {
        providerComplaints.add(new String[]{"1", "SP-1001", "0500000001"});
        JsonObject open = add("1000000001", 1, 1L, "0500000001", false, new JsonObject());
        open.getAsJsonObject("Form").addProperty("ComplaintDescription", "Charged twice for one bill");
        history(open, "Complaint received", "Saleh Abdullah", "STC", "");
        JsonObject web = add("1000000001", 2, 2L, "0500000002", false, new JsonObject());
        web.addProperty("WebUrl", "https://complaints.example/follow-up/" + web.get("ComplaintNumber").getAsString());
        JsonObject closed = add("1000000001", 12, null, "", true, new JsonObject());
        closed.addProperty("Status", "closed");
    }

    public JsonObject add(String idNumber, int type, Long provider, String serviceNo, boolean citc, JsonObject form) {
        long id = nextId++;
        JsonObject complaint = new JsonObject();
        complaint.addProperty("IDNumber", idNumber);
        complaint.addProperty("ComplaintId", id);
        complaint.addProperty("RequestId", 5000 + id);
        complaint.addProperty("ComplaintNumber", "C-" + (20240000 + id));
        complaint.addProperty("Type", type);
        complaint.addProperty("ServiceProviderID", provider);
        complaint.addProperty("ServiceNo", serviceNo);
        complaint.addProperty("Citc", citc);
        complaint.addProperty("Status", "open");
        complaint.addProperty("SubmissionDate", new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        complaint.add("Form", form);
        complaint.add("Attachments", new JsonArray());
        complaint.add("History", new JsonArray());
        complaints.add(complaint);
        return complaint;
    }

    public JsonObject byNumber(String idNumber, String number) {
        for (JsonObject c : complaints)
            if (c.get("IDNumber").getAsString().equals(idNumber) && c.get("ComplaintNumber").getAsString().equals(number))
                return c;
        return null;
    }

    public JsonObject byRequest(String idNumber, long requestId) {
        for (JsonObject c : complaints)
            if (c.get("IDNumber").getAsString().equals(idNumber) && c.get("RequestId").getAsLong() == requestId)
                return c;
        return null;
    }

    public JsonObject history(JsonObject complaint, String title, String from, String to, String comment) {
        JsonObject step = new JsonObject();
        step.addProperty("Title", title);
        step.addProperty("From", from);
        step.addProperty("To", to);
        step.addProperty("Comment", comment);
        step.addProperty("CreationDate", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(new Date()));
        complaint.getAsJsonArray("History").add(step);
        return step;
    }

    /** An attachment as the server keeps it: its own ID, name, type and base64 content. */
    public JsonObject attachment(JsonObject upload) {
        JsonObject attachment = new JsonObject();
        attachment.addProperty("AttachmentId", String.valueOf(nextId++));
        for (String key : new String[]{"AttachmentName", "ContentType", "AttachmentFile", "AttachmentTypeId"})
            attachment.add(key, upload.get(key));
        return attachment;
    }
}
