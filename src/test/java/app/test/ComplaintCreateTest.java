/*
 * Drives the new-complaint screen through its steps against the stub server, then checks what the
 * server stored. open signs the seeded user in, taps the list's create button and builds the
 * create screen from the intent that button started. select, next, field and choose are the moves
 * every test is built from, and each lets the main looper run what the move queued. Step positions
 * are read from viewFlipper: 0 holds the type choices, 1 the dynamic fields, and 2 the description
 * and attachments. lastComplaint exposes the Form, Request and Attachments the app sent.
 */
package app.test;

import static app.test.ComplaintsTest.idle;
import static app.test.ComplaintsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.renlenix.model.Lookups.LookupData;
import com.renlenix.ui.activity.ComplaintCreateActivity;
import com.renlenix.ui.activity.ComplaintsActivity;
import com.renlenix.ui.activity.MapsPickerActivity;
import com.renlenix.ui.controls.SpinnerPicker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import gov.citc.sa.R;
import stub.server.ComplaintRoutes;

/** Job 14: a new complaint, from the complaints list's create button to the created popup. */
public class ComplaintCreateTest extends AppTest {

    /**
     * Signing in comes first, so the session is in place before the list screen is set up.
     */
    ComplaintCreateActivity open() {
        ComplaintsTest.signIn(server);
        ComplaintsActivity list = Robolectric.buildActivity(ComplaintsActivity.class).setup().get();
        list.findViewById(R.id.btn_open_create_complaint).performClick();
        // The create screen is built from the intent the button started, so any extras it carries
        // reach the screen.
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Robolectric.buildActivity(ComplaintCreateActivity.class, intent).setup().get();
    }

    /**
     * selectById picks by item ID rather than position, so the hint at position 0 and the list
     * order don't matter. idle(0) then runs what the selection queued, including refilling the
     * pickers that depend on it.
     */
    static void select(SpinnerPicker picker, long id) {
        picker.spinnerPickerWindow.selectById(id);
        idle(0);
    }

    /**
     * The next button validates the shown step and moves the flipper only when it passes; the
     * tests read displayed children to tell which happened.
     */
    static void next(ComplaintCreateActivity activity) {
        activity.findViewById(R.id.btn_step_next).performClick();
        idle(0);
    }

    /**
     * formValues.fields maps each dynamic field's API id to its entry. Its view is the
     * TextInputLayout that shows the error, and the test reads the text from it.
     */
    static TextInputLayout field(ComplaintCreateActivity activity, String apiId) {
        return (TextInputLayout) activity.formValues.fields.get(apiId).view;
    }

    /**
     * For a picker field, the entry's input is the SpinnerPicker itself, so it can be passed to
     * select.
     */
    static SpinnerPicker choose(ComplaintCreateActivity activity, String apiId) {
        return (SpinnerPicker) activity.formValues.fields.get(apiId).input;
    }

    /** Sends the last step and returns the created popup (after the 200 ms the progress gets). */
    Dialog send(ComplaintCreateActivity activity) {
        // idle(300) covers the 200 ms delay. waitFor then runs the looper until a dialog with the
        // complaint-number label appears, which tells the result popup apart from the progress
        // dialog.
        next(activity);
        idle(300);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.lbl_complaint_no) != null);
        return ShadowDialog.getLatestDialog();
    }

    /** A postpaid mobile bill charged by mistake (sub type 5, which has three dynamic fields), on a typed number. */
    static void chooseAmountChargedByMistake(ComplaintCreateActivity activity) {
        // The selects run in this order so that each picker filled from an earlier choice has its
        // items before it is chosen from.
        select(activity.complaintTypeSpinner, 1);
        select(activity.subscriptionTypeSpinner, 2);
        select(activity.serviceTypeSpinner, 1);
        select(activity.serviceTypeSubSpinner, 1);
        select(activity.serviceProviderSpinner, 2);
        // Picked last: a sub service type refills the complaint sub types.
        select(activity.complaintTypeSubSpinner, 5);
        // A mobile-style number passes the number-type check for service type 1, as the first test
        // shows.
        activity.serviceNoLayout.getEditText().setText("0500000001");
    }

    /**
     * The store appends complaints as they are created, so its last entry is the one the screen
     * just sent.
     */
    JsonObject lastComplaint() {
        return ComplaintRoutes.store(server).complaints.get(ComplaintRoutes.store(server).complaints.size() - 1);
    }

    @Test
    public void firstStepShowsRequiredAndNumberTypeErrors() {
        ComplaintCreateActivity activity = open();
        // With nothing chosen, the type field shows an error and the flipper stays on step 0.
        next(activity);
        assertNotNull(activity.complaintTypeLayout.getError());
        assertEquals(0, activity.viewFlipper.getDisplayedChild());

        select(activity.complaintTypeSpinner, 1);
        // Complaint type 1 asks for a typed number, so the own-numbers picker stays hidden.
        assertEquals(View.VISIBLE, activity.serviceNoLayout.getVisibility());
        assertEquals(View.GONE, activity.myNumbersLayout.getVisibility());
        // Sub types follow the subscription: postpaid drops the prepaid recharge ones.
        select(activity.subscriptionTypeSpinner, 2);
        // The count includes the hint item at position 0, the same way the governorate picker's
        // count does later.
        assertEquals(5, activity.complaintTypeSubSpinner.getAdapter().getCount());
        select(activity.serviceTypeSpinner, 1);
        select(activity.serviceTypeSubSpinner, 1);
        select(activity.serviceProviderSpinner, 1);
        select(activity.complaintTypeSubSpinner, 3);
        // This number fails the check against the chosen service type, whose name "Mobile" fills
        // the error message.
        activity.serviceNoLayout.getEditText().setText("0114000001");
        next(activity);
        assertEquals(activity.getString(R.string.validation_service_no_type, "Mobile"), activity.serviceNoLayout.getError().toString());
        assertEquals(0, activity.viewFlipper.getDisplayedChild());

        // Procuration needs its number and subscriber once switched on.
        activity.serviceNoLayout.getEditText().setText("0500000001");
        // Once procuration is switched on, its number becomes required; with that number empty,
        // next stays on step 0.
        activity.procurationSwitch.setChecked(true);
        next(activity);
        assertNotNull(activity.procurationNoLayout.getError());
        assertEquals(0, activity.viewFlipper.getDisplayedChild());
    }

    @Test
    public void aComplaintWithDynamicFieldsProcurationAndAnAttachmentIsCreated() throws Exception {
        ComplaintCreateActivity activity = open();
        chooseAmountChargedByMistake(activity);
        activity.procurationSwitch.setChecked(true);
        // Both the procuration number and the subscriber's ID are filled, so step 0 passes with
        // procuration on.
        activity.procurationNoLayout.getEditText().setText("P-77");
        activity.subscriberIdLayout.getEditText().setText("1000000009");
        next(activity);
        assertEquals(1, activity.viewFlipper.getDisplayedChild());
        // Each of sub type 5's three dynamic fields is one child of the layout.
        assertEquals(3, activity.dynamicFieldsLayout.getChildCount());

        // Required fields, then a decimal that is not one.
        next(activity);
        assertNotNull(field(activity, "BillDate").getError());
        // The amount is rejected with three decimal places and accepted as 12.50, which has two.
        field(activity, "IncorrectAmount").getEditText().setText("1.234");
        field(activity, "BillDate").getEditText().setText("2024-03-01");
        field(activity, "ObjectionReason").getEditText().setText("Charged twice");
        next(activity);
        assertEquals(activity.getString(R.string.please_insert_valid_value), field(activity, "IncorrectAmount").getError().toString());
        field(activity, "IncorrectAmount").getEditText().setText("12.50");
        next(activity);
        assertEquals(2, activity.viewFlipper.getDisplayedChild());

        activity.complaintDescriptionLayout.getEditText().setText("The bill of March was charged twice");
        // An attachment type must be chosen before the add button is pressed. The button opens the
        // source dialog that pickFile answers.
        select(activity.attachmentTypeSpinner, 1);
        activity.findViewById(R.id.btn_complaint_attachment_add).performClick();
        ComplaintsTest.pickFile(activity, "march.pdf", "BILL");
        assertEquals(1, activity.attachmentsGrid.getAdapter().getCount());

        Dialog popup = send(activity);
        JsonObject complaint = lastComplaint();
        assertEquals(complaint.get("ComplaintNumber").getAsString(), text(popup, R.id.lbl_complaint_no));
        JsonObject form = complaint.getAsJsonObject("Form");
        // The amount typed as "12.50" reaches the server as the number 12.5.
        assertEquals(12.5, form.get("IncorrectAmount").getAsDouble(), 0);
        assertEquals(2, form.get("ServiceProvider").getAsInt());
        assertEquals("0500000001", form.get("ServiceNumber").getAsString());
        assertEquals("P-77", complaint.getAsJsonObject("Request").getAsJsonObject("Procuration").get("ProcurationNo").getAsString());
        // The name sent is "Bill.pdf" even though the picked file was named march.pdf, the same
        // name other files picked under attachment type 1 get.
        assertEquals("Bill.pdf", complaint.getAsJsonArray("Attachments").get(0).getAsJsonObject().get("AttachmentName").getAsString());
        // The popup's done button finishes the create screen.
        popup.findViewById(R.id.btn_done).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aTypeWithoutFieldsSendsNoneOfAnEarlierTypesFields() throws Exception {
        ComplaintCreateActivity activity = open();
        chooseAmountChargedByMistake(activity);
        next(activity);
        // This amount belongs to sub type 5's fields. Back then returns to step 0 instead of
        // closing the screen, so a different sub type can be chosen.
        field(activity, "IncorrectAmount").getEditText().setText("12.50");
        activity.onBackPressed();
        // Sub type 3 has no dynamic fields, so a single next goes from step 0 straight to step 2.
        select(activity.complaintTypeSubSpinner, 3);
        next(activity);
        assertEquals(2, activity.viewFlipper.getDisplayedChild());
        activity.complaintDescriptionLayout.getEditText().setText("A charge for a service I never asked for");
        send(activity);
        // The Form must not carry the amount typed while sub type 5 was chosen.
        assertFalse(lastComplaint().getAsJsonObject("Form").has("IncorrectAmount"));
    }

    @Test
    public void anElectromagneticComplaintTakesItsLocationFromTheMapAndRegionChain() throws Exception {
        ComplaintCreateActivity activity = open();
        // Complaint type 12 needs no service number, so that field is hidden and step 0 passes
        // without one.
        select(activity.complaintTypeSpinner, 12);
        assertEquals(View.GONE, activity.serviceNoLayout.getVisibility());
        next(activity);
        assertEquals(1, activity.viewFlipper.getDisplayedChild());

        // A region fills the governorates with its own.
        select(choose(activity, "Region"), 2);
        SpinnerPicker governorate = choose(activity, "Governorate");
        assertEquals(2, governorate.getAdapter().getCount());
        assertEquals("Jeddah", ((LookupData) governorate.getAdapter().getItem(1)).getNameEn());
        // 201 is the ID of the governorate listed under region 2.
        select(governorate, 201);
        select(choose(activity, "ActorServiceProviderID"), 3);
        field(activity, "TowerNo").getEditText().setText("77");

        // Tapping the tower-location field starts MapsPickerActivity for a result. receiveResult
        // answers with a "location" extra, which the field then shows as text.
        field(activity, "TowerLocation").getEditText().performClick();
        Intent map = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MapsPickerActivity.class.getName(), map.getComponent().getClassName());
        shadowOf(activity).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("location", "21.5,39.2"));
        assertEquals("21.5,39.2", field(activity, "TowerLocation").getEditText().getText().toString());
        next(activity);
        assertEquals(2, activity.viewFlipper.getDisplayedChild());
        select(activity.attachmentTypeSpinner, 1);
        activity.findViewById(R.id.btn_complaint_attachment_add).performClick();
        ComplaintsTest.pickFile(activity, "tower.pdf", "TOWER");

        Dialog popup = send(activity);
        // The attachment is named "Bill.pdf" under type 1 here too, whatever the picked file was
        // called.
        assertEquals("Bill.pdf", lastComplaint().getAsJsonArray("Attachments").get(0).getAsJsonObject().get("AttachmentName").getAsString());
        JsonObject form = lastComplaint().getAsJsonObject("Form");
        assertEquals(text(popup, R.id.lbl_complaint_no), lastComplaint().get("ComplaintNumber").getAsString());
        assertEquals("21.5,39.2", form.get("TowerLocation").getAsString());
        assertEquals(201, form.get("Governorate").getAsInt());
        assertEquals(3, form.get("ActorServiceProviderID").getAsInt());
        // The stored complaint's Citc flag is true for this complaint type.
        assertTrue(lastComplaint().get("Citc").getAsBoolean());
    }
}
