/*
 * Exercises the complaints screens against the stub server: both landing pages, the two-tab list,
 * the details screen with its actions, attachments and rating, and the escalation check. The
 * server's ComplaintStore supplies the seeded complaints and records what the app sends, so tests
 * seed it, act on the screens and then read it back. started and createdPopup run the main looper
 * through waitFor until the app's network answer has produced the next screen or dialog. The
 * static helpers signIn, text, idle and pickFile are shared with ComplaintCreateTest.
 */
package app.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.renlenix.model.Complaints.EsclatetComplaintParameters;
import com.renlenix.model.Complaints.EsclatetSPComplaintRequest;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.WebViewMobel;
import com.renlenix.ui.activity.ComplaintCreateActivity;
import com.renlenix.ui.activity.ComplaintDetailsActivity;
import com.renlenix.ui.activity.ComplaintEsclationActivity;
import com.renlenix.ui.activity.ComplaintsActivity;
import com.renlenix.ui.activity.ComplaintsLandingActivity;
import com.renlenix.ui.activity.ComplaintsTelecomLandingActivity;
import com.renlenix.ui.activity.LoginActivity;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.MyNumbersActivity;
import com.renlenix.ui.activity.WebviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.util.Base64;

import app.core.network.HttpClient;
import gov.citc.sa.R;
import stub.server.ComplaintRoutes;
import stub.server.ComplaintStore;
import stub.server.StubServer;

/** Jobs 10-13 and 15: complaints landing, telecom landing, list, details and escalation. */
public class ComplaintsTest extends AppTest {

    /** The seeded user signed in on the server. */
    static void signIn(StubServer server) {
        // Uses the ID number under which the stub server seeds its first user.
        signIn(server, "1000000001");
    }

    static void signIn(StubServer server, String idNumber) {
        // server.state.signIn returns the JSON a sign-in answer carries. Parsed into
        // AuthorizedUserData and set on HttpClient, it gives the app a session without going
        // through the login screen.
        HttpClient.getInstance().authorizedUserData = new Gson().fromJson(
                server.state.signIn(server.state.users.get(idNumber)), AuthorizedUserData.class);
    }

    /** Waits for the screen to start another one and returns its intent. */
    Intent started(Activity activity) {
        // The one-element array lets the lambda keep the intent it found. getNextStartedActivity
        // removes the intent it returns, so the first non-null result must be stored.
        Intent[] next = new Intent[1];
        // The intent is only queued after the server's answer is handled, so the looper keeps
        // running until one shows up.
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * A separate overload is needed because a Dialog is not a View, though both find child views
     * by ID.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * idleFor advances the looper's clock by the given time and runs what falls due; 0 runs only
     * what is already due.
     */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Picks the file through the attachment source dialog's "File" choice and the file picker's answer. */
    static void pickFile(Activity activity, String name, String content) throws Exception {
        // The file is written to the cache directory so the returned Uri points at real content.
        // Its bytes are what the server later receives in Base64, as the details test decodes.
        File file = new File(activity.getCacheDir(), name);
        Files.write(file.toPath(), content.getBytes());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Lets the screen handle the picker result before the caller checks the attachments grid.
        idle(0);
    }

    ComplaintStore store() {
        // This is the stub server's complaint store, used both to seed complaints and to read what
        // the app sent.
        return ComplaintRoutes.store(server);
    }

    ComplaintsActivity openList() {
        // A user is signed in only when there is no session, so a test that signed in someone else
        // keeps that user.
        if (HttpClient.getInstance().authorizedUserData == null)
            signIn(server);
        ComplaintsActivity list = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
        // The adapter stays null until the server's complaints answer has been handled.
        waitFor(() -> list.listView.getAdapter() != null);
        return list;
    }

    /** The list's row for the complaint, tapped; the follow-up answer opens the next screen. */
    Intent tap(ComplaintsActivity list, int tab, int row) {
        // The selected tab decides which list the row index refers to.
        list.tabLayout.getTabAt(tab).select();
        ListView view = list.listView;
        // The row is built from the adapter with no recycled view and clicked directly, so this
        // needs no layout pass.
        view.getAdapter().getView(row, null, view).performClick();
        return started(list);
    }

    ComplaintDetailsActivity openDetails(int tab, int row) {
        Intent intent = tap(openList(), tab, row);
        // A complaint lodged in the app must open the details screen rather than a web page.
        assertEquals(ComplaintDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ComplaintDetailsActivity.class, intent).setup().get();
    }

    Dialog createdPopup() {
        // Waiting for a dialog with the message label tells the result popup apart from the
        // progress dialog that comes before it.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lbl_message) != null);
        return ShadowDialog.getLatestDialog();
    }

    // ----- landing -----

    @Test
    public void landingOpensTheTelecomAndPostalSitesInTheWebScreen() {
        ComplaintsLandingActivity landing = Robolectric.buildActivity(ComplaintsLandingActivity.class).setup().get();
        String[] expected = {"https://telecom-complaints.example/new", "https://postal-complaints.example/new"};
        int[] choices = {R.id.layout_complaints_type_communication, R.id.layout_complaints_type_post};
        // Each landing choice starts WebviewActivity with a WebViewMobel extra carrying that
        // choice's address and the same local HTML page.
        for (int i = 0; i < 2; i++) {
            landing.findViewById(choices[i]).performClick();
            Intent web = started(landing);
            assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
            WebViewMobel page = (WebViewMobel) web.getSerializableExtra("com.renlenix.sa.app.EXTRA_WEB_VIEW_URL");
            assertEquals(expected[i], page.getUrl());
            assertEquals("file:///android_asset/html/complaint.html", page.getTempHtmlUrl());
        }
    }

    @Test
    public void telecomLandingOpensTheSiteOrTheComplaintsList() {
        // The telecom landing screen is reached from the More menu, the same way a user gets
        // there.
        ComplaintsTelecomLandingActivity landing = MoreScreensTest.openFromMore(R.id.TV_more_complaints, ComplaintsTelecomLandingActivity.class);
        landing.findViewById(R.id.layout_complaints_type_communication).performClick();
        WebViewMobel page = (WebViewMobel) started(landing).getSerializableExtra("com.renlenix.sa.app.EXTRA_WEB_VIEW_URL");
        assertEquals("https://telecom-complaints.example/new", page.getUrl());
        // The electromagnetic choice opens the in-app complaints list instead of a web page.
        landing.findViewById(R.id.layout_complaints_type_electroMagnetic).performClick();
        assertEquals(ComplaintsActivity.class.getName(), started(landing).getComponent().getClassName());
    }

    // ----- list -----

    @Test
    public void listShowsBothTabsRefreshesAndOpensAWebComplaintInTheWebScreen() {
        // Days left count down from the submission over the 10 days allowed, and stop at 0.
        store().complaints.get(0).addProperty("SubmissionDate", LocalDate.now().minusDays(4).toString());
        store().complaints.get(1).addProperty("SubmissionDate", LocalDate.now().minusDays(30).toString());
        ComplaintsActivity list = openList();
        assertEquals(2, list.listView.getAdapter().getCount());
        assertEquals("6 days left", text(list.listView.getAdapter().getView(0, null, list.listView), R.id.TV_complaint_remaining));
        assertEquals("0 days left", text(list.listView.getAdapter().getView(1, null, list.listView), R.id.TV_complaint_remaining));
        // The list's response is also cached on HttpClient as cachedComplaints.
        assertEquals(list.complaintsResponse, HttpClient.getInstance().cachedComplaints);
        // The second tab holds one of the seeded complaints, so the adapter now has a single row.
        list.tabLayout.getTabAt(1).select();
        assertEquals(1, list.listView.getAdapter().getCount());

        // A complaint lodged meanwhile shows after pulling to refresh.
        store().add("1000000001", 2, 3L, "0560000001", true, new JsonObject());
        // onRefresh is called as the pull gesture would call it. The wait needs both the new count
        // and the refresh spinner stopped, so the refresh has fully finished.
        list.onRefresh();
        waitFor(() -> list.listView.getAdapter().getCount() == 2 && !list.swipeRefresh.isRefreshing());

        // The second provider complaint was lodged on the web: its page opens.
        Intent web = tap(list, 0, 1);
        WebViewMobel page = (WebViewMobel) web.getSerializableExtra("com.renlenix.sa.app.EXTRA_WEB_VIEW_URL");
        // This row's complaint was lodged on the web, so tapping it opens the follow-up page for
        // its complaint number instead of the details screen.
        assertTrue(page.getUrl().startsWith("https://complaints.example/follow-up/C-"));
    }

    @Test
    public void afterSignOutAnotherUserSeesOnlyTheirOwnComplaintsAndNumbers() {
        // Before signing out, the first user sees two complaints and three numbers.
        assertEquals(2, openList().listView.getAdapter().getCount());
        MyNumbersActivity numbers = Robolectric.buildActivity(MyNumbersActivity.class).setup().get();
        waitFor(() -> numbers.numbersAdapter.getItemCount() == 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The logout entry sits in the More panel, so the More tab is opened first.
        main.findViewById(R.id.Rb_navigation_more).performClick();
        main.findViewById(R.id.TV_more_logout).performClick();
        // Signing out leads to LoginActivity.
        assertEquals(LoginActivity.class.getName(), started(main).getComponent().getClassName());

        // A second user is added to the store without any complaints or numbers.
        server.state.addUser("1000000002", "Noura Saad", "0500000002", "n@example.com");
        signIn(server, "1000000002");
        ComplaintsActivity list = openList();
        assertEquals(0, list.listView.getAdapter().getCount());
        // An empty list shows the no-data layout.
        assertEquals(View.VISIBLE, list.noDataLayout.getVisibility());
        // Held back by the lock, the server's answer can't replace what the screen shows first.
        synchronized (server.state) {
            // The count is read right after setup while the server is held back, so 0 means none
            // of the earlier user's numbers were shown from memory.
            assertEquals(0, Robolectric.buildActivity(MyNumbersActivity.class).setup().get().numbersAdapter.getItemCount());
        }
    }

    // ----- details -----

    @Test
    public void detailsShowTheComplaintAndSendAnActionWithAnAttachment() throws Exception {
        ComplaintDetailsActivity details = openDetails(0, 0);
        assertEquals("C-20240100", text(details.itemList.getAdapter().getView(0, null, details.itemList), R.id.TV_complaint_no));
        // The complainer section has four rows, and the first shows the seeded user's name.
        assertEquals(4, details.complainerLayout.getChildCount());
        assertEquals("Saleh Abdullah", text(details.complainerLayout.getChildAt(0), R.id.TV_value));
        assertEquals(1, details.historyList.getAdapter().getCount());
        // The attachments section stays hidden while the complaint has none; the next test seeds
        // one to show it.
        assertEquals(View.GONE, details.attachmentsSection.getVisibility());
        details.tabLayout.getTabAt(1).select();
        // The second tab flips the details flipper to its second child.
        assertEquals(1, details.detailsFlipper.getDisplayedChild());
        // The history list draws at its rows' height, and again once it has none.
        idle(0);
        // onDraw is called directly with a blank Canvas. With rows it sets a positive height, and
        // with an empty adapter it sets the height to 0.
        details.historyList.onDraw(new Canvas());
        assertTrue(details.historyList.getLayoutParams().height > 0);
        details.historyList.setAdapter(new ArrayAdapter<String>(details, 0));
        details.historyList.onDraw(new Canvas());
        assertEquals(0, details.historyList.getLayoutParams().height);

        // Without a type the add button only asks for one.
        details.findViewById(R.id.btn_complaint_attachment_add).performClick();
        // With no attachment type chosen, the add button only shows a toast that ends with the
        // attachment-type label, and no dialog opens.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(details.getString(R.string.attachment_type)));
        // Once a type is chosen, the add button has already been pressed, so pickFile finds the
        // source dialog.
        details.attachmentTypeSpinner.spinnerPickerWindow.selectById(1);
        idle(0);
        pickFile(details, "bill.pdf", "PDF");
        assertEquals(1, details.attachmentsGrid.getAdapter().getCount());
        // The pending upload takes the name that attachment type 1 gives, not the file's own name.
        assertEquals("Bill.pdf", details.uploadRequests.get(0).getAttachmentName());

        details.additionalInfoInput.getEditText().setText("The bill number is 42");
        ((ViewGroup) details.followUpActionsLayout).getChildAt(0).performClick();
        Dialog popup = createdPopup();
        assertEquals("Your information was sent", text(popup, R.id.lbl_message));
        assertEquals("C-20240100", text(popup, R.id.lbl_complaint_no));
        JsonObject complaint = store().complaints.get(0);
        // History index 1 is the new entry, which follows the one seeded entry counted above.
        assertEquals("The bill number is 42", complaint.getAsJsonArray("History").get(1).getAsJsonObject().get("Comment").getAsString());
        JsonObject attachment = complaint.getAsJsonArray("Attachments").get(0).getAsJsonObject();
        assertEquals("Bill.pdf", attachment.get("AttachmentName").getAsString());
        // Decoding the stored Base64 gives back exactly the bytes pickFile wrote.
        assertEquals("PDF", new String(Base64.getDecoder().decode(attachment.get("AttachmentFile").getAsString())));
        // The popup's done button finishes the details screen.
        popup.findViewById(R.id.btn_done).performClick();
        assertTrue(details.isFinishing());
    }

    @Test
    public void anAttachmentOpensAndIsDeletedAndTheComplaintCloses() {
        JsonObject file = new JsonObject();
        file.addProperty("AttachmentName", "receipt.txt");
        file.addProperty("ContentType", "text/plain");
        file.addProperty("AttachmentFile", Base64.getEncoder().encodeToString("paid".getBytes()));
        // The attachment is seeded before the screen opens, so the details answer carries it and
        // the section shows.
        store().complaints.get(0).getAsJsonArray("Attachments").add(store().attachment(file));
        ComplaintDetailsActivity details = openDetails(0, 0);
        assertEquals(View.VISIBLE, details.attachmentsSection.getVisibility());
        View row = details.complaintAttachmentsGrid.getAdapter().getView(0, null, details.complaintAttachmentsGrid);

        // Tapping the name starts ACTION_VIEW with the stored content type and a file path ending
        // in the attachment's name.
        row.findViewById(R.id.TV_attachment_name).performClick();
        Intent view = started(details);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("text/plain", view.getType());
        assertTrue(view.getData().getPath().endsWith("receipt.txt"));

        row.findViewById(R.id.btn_attachment_delete).performClick();
        // The delete goes through the server, so the wait lasts until the grid is empty, and then
        // the store is checked too.
        waitFor(() -> details.complaintAttachmentsGrid.getAdapter().getCount() == 0);
        assertEquals(0, store().complaints.get(0).getAsJsonArray("Attachments").size());

        // The second action closes the complaint.
        ((ViewGroup) details.followUpActionsLayout).getChildAt(1).performClick();
        assertEquals("Your complaint was closed", text(createdPopup(), R.id.lbl_message));
        // The store's status shows that the close reached the server.
        assertEquals("closed", store().complaints.get(0).get("Status").getAsString());
    }

    @Test
    public void aClosedComplaintIsRatedOnceEveryQuestionHasStars() {
        // The first row of the second tab is the store's third complaint, which is closed: rating
        // shows and additional info is hidden.
        ComplaintDetailsActivity details = openDetails(1, 0);
        assertEquals(View.VISIBLE, details.ratingLayout.getVisibility());
        assertEquals(View.GONE, details.additionalInfoLayout.getVisibility());
        details.findViewById(R.id.btn_complaint_details_rate).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertEquals("How fast was your complaint handled?", text(rate, R.id.TV_complaint_rating_q1));
        ((RatingBar) rate.findViewById(R.id.rating_complaint_first)).setRating(4);
        ((RatingBar) rate.findViewById(R.id.rating_complaint_second)).setRating(5);
        // With only two of the three questions rated, submitting is refused with a toast.
        rate.findViewById(R.id.btn_complain_rating_submit).performClick();
        assertEquals(details.getString(R.string.rating_all_questions), ShadowToast.getTextOfLatestToast());
        // Nothing is stored after the refused submit.
        assertNull(store().complaints.get(2).get("Rating"));

        ((RatingBar) rate.findViewById(R.id.rating_complaint_third)).setRating(3);
        // Once all three questions have stars, submitting stores the ratings and shows the
        // thank-you popup.
        rate.findViewById(R.id.btn_complain_rating_submit).performClick();
        assertEquals("Thank you for your rating", text(createdPopup(), R.id.lbl_message));
        assertEquals(3, store().complaints.get(2).getAsJsonObject("Rating").get("Q3Rate").getAsInt());
    }

    // ----- escalation -----

    @Test
    public void escalationChecksItsFieldsThenOpensTheEscalatedComplaint() {
        ComplaintsActivity list = openList();
        list.findViewById(R.id.btn_complaint_escalation).performClick();
        ComplaintEsclationActivity escalation = Robolectric.buildActivity(ComplaintEsclationActivity.class, started(list)).setup().get();

        // With every field empty, next puts an error on all three at once.
        escalation.findViewById(R.id.btn_step_next).performClick();
        assertTrue(escalation.serviceNoInput.getError() != null && escalation.complaintNoInput.getError() != null
                && escalation.serviceProviderInputLayout.getError() != null);

        escalation.serviceProviderSpinner.spinnerPickerWindow.selectById(1);
        escalation.serviceNoInput.getEditText().setText("0500000001");
        escalation.complaintNoInput.getEditText().setText("SP-9999");
        escalation.findViewById(R.id.btn_step_next).performClick();
        // The unknown complaint number is checked with the server. Once the progress dialog
        // closes, the server's message shows in an alert.
        waitFor(() -> !escalation.progressDialog.isShowing());
        assertEquals("The provider has no complaint with this number for this service",
                text(ShadowDialog.getLatestDialog(), android.R.id.message));

        escalation.complaintNoInput.getEditText().setText("SP-1001");
        escalation.findViewById(R.id.btn_step_next).performClick();
        // A complaint number the provider has opens the create screen with escalation parameters
        // as an extra.
        Intent create = started(escalation);
        assertEquals(ComplaintCreateActivity.class.getName(), create.getComponent().getClassName());
        EsclatetComplaintParameters params = (EsclatetComplaintParameters) create.getSerializableExtra("com.renlenix.application.EXTRA_EsclatetSPComplaint");
        assertEquals("SP-1001", params.getSPComplaintNo());
        // The complaint key comes back as a 36-character string.
        assertEquals(36, params.getSPComplaintKey().length());
        // The escalation screen finishes once it has handed over to the create screen.
        assertTrue(escalation.isFinishing());
        // A request that comes without a provider carries none on.
        EsclatetSPComplaintRequest bare = new Gson().fromJson("{\"SPComplaintNo\":\"SP-1001\"}", EsclatetSPComplaintRequest.class);
        // Parameters built from a request without a provider have a null provider ID.
        assertNull(new EsclatetComplaintParameters(bare, params.getSPComplaintKey()).getServiceProviderId());
    }
}
