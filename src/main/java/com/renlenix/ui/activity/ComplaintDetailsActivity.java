/*
 * Shows one complaint's details from a serialized payload in the launching intent, and lets the
 * user queue new attachments, pick follow-up actions and rate how the complaint was handled.
 * onCreate reads the payload and finishes at once if it, its complaint summary or its follow-up
 * response is missing. It then builds two tabs over a ViewFlipper and fills the label/value rows,
 * the history, the existing attachments, the action buttons and the rating panel from the
 * follow-up response. It also registers itself on the shared ComplaintEvents and
 * ComplaintRefresher singletons, so the most recently created screen receives their events. Files
 * chosen through AttachmentSourceDialog come back through onImageCaptured or onFilePicked, and
 * uploadAttachment queues each one into uploadRequests, the list behind the new-attachments grid.
 */
package com.renlenix.ui.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.renlenix.model.Complaints.Actions;
import com.renlenix.model.Complaints.AttachmentFile;
import com.renlenix.model.Complaints.ComplaintDetailsExtra;
import com.renlenix.model.Complaints.FollowUpResponse;
import com.renlenix.model.Complaints.LabelValue;
import com.renlenix.model.Complaints.RatingQuestionsObj;
import com.renlenix.model.Complaints.SubmitActionRequest;
import com.renlenix.model.Complaints.UploadAttachmentRequest;
import com.renlenix.model.Complaints.UserShortComplaintsDto;
import com.renlenix.model.Lookups.LookupData;
import com.renlenix.ui.controls.ExpandedGridView;
import com.renlenix.ui.controls.ExpandedListView;
import com.renlenix.ui.controls.SpinnerPicker;
import com.renlenix.ui.controls.TextViewBold;
import com.renlenix.ui.controls.WrapedListView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import common.helper.ApiHelper;

import app.core.data.AssetLoader;
import app.core.data.services.ComplaintEvents;
import app.core.data.services.ComplaintRefresher;
import app.core.ui.activity.AttachmentTypeListener;
import app.core.ui.activity.FollowUpActionListener;
import app.core.ui.activity.HideKeyboardTouchListener;
import app.core.ui.activity.RatingSubmitListener;
import app.core.ui.activity.TabSelectionListener;
import app.core.ui.activity.base.BaseActivity;
import app.core.ui.adapters.AttachmentAdapter;
import app.core.ui.adapters.ComplaintAttachmentAdapter;
import app.core.ui.adapters.HistoryAdapter;
import app.core.ui.adapter.ComplaintListAdapter;
import app.core.ui.dialogs.AttachmentSourceDialog;
import app.core.util.DelayedEnableTask;
import app.core.network.HttpClient;

import gov.citc.sa.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ComplaintDetailsActivity extends BaseActivity
        implements ComplaintEvents.FileCallback, ComplaintEvents.ComplaintCallback, ComplaintRefresher.RefreshCallback, AttachmentSourceDialog.Listener {

    /**
     * Tab shown once setup ends. Index 0 is the details page and 1 the workflow page, which
     * matches the order the tabs are added in onCreate and the two cases in selectTab.
     */
    public static final int INITIAL_TAB = 0;

    /**
     * Chooses the type of the next attachment. onClick treats a selected item whose ItemID is 0 as
     * no choice, and uploadAttachment reads the selected item for both the type id and the
     * attachment name.
     */
    public SpinnerPicker attachmentTypeSpinner;
    /**
     * Attachments queued on this screen, in the order they were picked. Each time one is added,
     * the grid gets a new adapter built over this same list.
     */
    public ArrayList<UploadAttachmentRequest> uploadRequests;

    public LinearLayout additionalInfoContainer;
    public LinearLayout attachmentContainer;
    /**
     * Grid of the attachments queued here. Its empty view is attachmentPlaceholder, and a click on
     * that placeholder id is routed to the same add path in onClick as the add button.
     */
    public ExpandedGridView attachmentsGrid;
    public LinearLayout attachmentPlaceholder;
    public Button showAdditionalInfoButton;
    public Button showAttachmentButton;

    public LinearLayout attachmentsSection;
    /**
     * Grid of the files already attached to the complaint, taken from the follow-up response. Its
     * whole section is hidden when there are none.
     */
    public ExpandedGridView complaintAttachmentsGrid;
    public LinearLayout complaintAttachmentPlaceholder;
    public LinearLayout complainerLayout;
    public LinearLayout complaintDetailsLayout;
    public WrapedListView itemList;
    public ExpandedListView historyList;

    /**
     * Intent payload. Once onCreate gets past its checks, this payload, its complaint summary and
     * its follow-up response are all non-null, and the rest of the class relies on that.
     */
    public ComplaintDetailsExtra complaintDetailsExtra = null;
    public FollowUpResponse followUpResponse = null;
    public Actions selectedAction = null;
    public SubmitActionRequest submitActionRequest = null;

    public ViewFlipper detailsFlipper;

    public LinearLayout mainLayout;
    public LinearLayout additionalInfoLayout;
    public LinearLayout ratingLayout;
    public ImageView backImage;
    public TextInputLayout additionalInfoInput;
    public LinearLayout followUpActionsLayout;

    public TabLayout tabLayout;
    public List<Long> selectedIds = new ArrayList<>();

    //navigation
    public int currentTab = INITIAL_TAB;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_details);
        // Each path that finishes returns at once, so the rest of onCreate, which dereferences
        // followUpResponse, never runs without data.
        if (getIntent().getExtras() != null) {
            // The key must match the one the launching screen uses. A missing key gives null and
            // closes the screen, while a value of another Serializable type would fail at this
            // cast.
            complaintDetailsExtra = (ComplaintDetailsExtra) getIntent().getSerializableExtra("com.renlenix.sa.app.EXTRA_COMPLAINT_DETASILS");
            if (complaintDetailsExtra == null || complaintDetailsExtra.getUserShortComplaintsDto() == null
                    || complaintDetailsExtra.getFollowUpResponse() == null) {
                finish();
                return;
            }
            followUpResponse = complaintDetailsExtra.getFollowUpResponse();
        } else {
            finish();
            return;
        }
        mainLayout = findViewById(R.id.layout_complaints_details_main);
        backImage = findViewById(R.id.btn_back);
        detailsFlipper = findViewById(R.id.VF_complaint_details);
        additionalInfoLayout = findViewById(R.id.layout_main_complaints_details_additional_info);
        additionalInfoInput = findViewById(R.id.TextInput_complaints_details_additional_info_comment);
        // Both panels start hidden. They become visible further down only if the follow-up
        // response carries actions or rating questions.
        additionalInfoLayout.setVisibility(View.GONE);
        followUpActionsLayout = findViewById(R.id.layout_followup_actions);
        ratingLayout = findViewById(R.id.layout_main_complaints_details_rating);
        ratingLayout.setVisibility(View.GONE);

        showAdditionalInfoButton = findViewById(R.id.btn_complaints_details_show_additional_info);
        additionalInfoContainer = findViewById(R.id.layout_complaints_details_additional_info);

        showAttachmentButton = findViewById(R.id.btn_complaints_details_show_attachment_container);
        attachmentContainer = findViewById(R.id.layout_complaints_details_attachment_container);

        attachmentsGrid = findViewById(R.id.grid_complaints_attachments);
        attachmentPlaceholder = findViewById(R.id.layout_attachment_placeholder);
        attachmentTypeSpinner = findViewById(R.id.spinner_complaint_direct_attachment_types);
        // The placeholder shows while the grid has no items, which is the state until the first
        // file is queued.
        attachmentsGrid.setEmptyView(attachmentPlaceholder);

        historyList = findViewById(R.id.listview_complaints_details_history);

        attachmentsSection = findViewById(R.id.attachmentsLayout);
        complaintAttachmentsGrid = findViewById(R.id.grid_complaint_details_attachments);
        complaintAttachmentPlaceholder = findViewById(R.id.layout_details_attachment_placeholder);
        complaintAttachmentsGrid.setEmptyView(complaintAttachmentPlaceholder);

        complainerLayout = findViewById(R.id.layout_complaints_details_complainer);
        complaintDetailsLayout = findViewById(R.id.layout_complaints_details_details);

        mainLayout.setOnTouchListener(new HideKeyboardTouchListener(this));

        backImage.setImageResource(R.drawable.back_nav_icon);

        tabLayout = findViewById(R.id.tab_complaints_details);

        // Each tab's custom view is an inflated TextViewBold. selectTab casts getCustomView back
        // to TextViewBold, so the item_tab_title layout must keep that root type.
        TextViewBold complaintsTab = (TextViewBold) LayoutInflater.from(this).inflate(R.layout.item_tab_title, null);
        complaintsTab.setText(getString(R.string.complaint_details));

        TextViewBold workFlowTab = (TextViewBold) LayoutInflater.from(this).inflate(R.layout.item_tab_title, null);
        workFlowTab.setText(getString(R.string.complaint_details_workflow));

        // Tabs are added details first, then workflow, giving the indexes 0 and 1 that selectTab
        // and the flipper's child order depend on.
        tabLayout.addTab(tabLayout.newTab().setCustomView(complaintsTab));
        tabLayout.addTab(tabLayout.newTab().setCustomView(workFlowTab));

        selectTab(0);

        // The selection listener is attached only after both tabs are added and styled, so adding
        // the tabs does not reach it.
        tabLayout.addOnTabSelectedListener(new TabSelectionListener(this));

        uploadRequests = new ArrayList<>();
        // Attachment types are read from a bundled JSON asset. The same setup call is repeated in
        // uploadAttachment after every queued file.
        ApiHelper.setupSpinner(this, attachmentTypeSpinner, AssetLoader.INSTANCE.readAsset(this, "DirectComplaintAttacmentTypes.json"),
                new AttachmentTypeListener(this), R.string.attachment_type);

        // Assigning these fields replaces any callback an earlier screen set, so events go to the
        // latest instance created.
        ComplaintEvents complaintEvents = ComplaintEvents.INSTANCE;
        complaintEvents.complaintCallback = this;
        complaintEvents.fileCallback = this;
        ComplaintRefresher.INSTANCE.refreshCallback = this;

        itemList = findViewById(R.id.lisview_complaint_details_item);
        ArrayList<UserShortComplaintsDto> items = new ArrayList<>();
        // The single complaint summary is wrapped in a one-item list so the general complaint list
        // adapter can render it as one row.
        items.add(complaintDetailsExtra.getUserShortComplaintsDto().getCopy());
        itemList.setAdapter(new ComplaintListAdapter(this, items, false, null));

        // Each label/value pair gets its own row, appended to the complainer section in list
        // order. The row is inflated against the parent for its layout params but not attached,
        // then added explicitly. A null list leaves the section empty.
        ArrayList<LabelValue> complainerInfoList = followUpResponse.getComplainerInfoObj();
        if (complainerInfoList != null) {
            for (int i = 0; i < complainerInfoList.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_complaint_details, complainerLayout, false);
                complainerLayout.addView(view);
                TextView titleText = view.findViewById(R.id.TV_title);
                TextView valueText = view.findViewById(R.id.TV_value);
                valueText.setText(complainerInfoList.get(i).getValue());
                titleText.setText(complainerInfoList.get(i).getLabel());
            }
        }
        // Builds rows the same way for the complaint form fields, into the details section.
        ArrayList<LabelValue> complaintDetailList = followUpResponse.getComplaintFormObj();
        if (complaintDetailList != null) {
            for (int i = 0; i < complaintDetailList.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.item_complaint_details, complaintDetailsLayout, false);
                complaintDetailsLayout.addView(view);
                TextView titleText = view.findViewById(R.id.TV_title);
                TextView valueText = view.findViewById(R.id.TV_value);
                valueText.setText(complaintDetailList.get(i).getValue());
                titleText.setText(complaintDetailList.get(i).getLabel());
            }
        }
        // The history list gets an adapter only when history exists, so a null history leaves the
        // list blank.
        if (followUpResponse.getHistory() != null)
            historyList.setAdapter(new HistoryAdapter(this, followUpResponse.getHistory(), complaintDetailsExtra.getUserShortComplaintsDto()));

        ArrayList<AttachmentFile> complaintAttachments = followUpResponse.getAttachments();
        // A null or empty list hides the whole section, so this grid's placeholder never shows in
        // that case.
        if (complaintAttachments != null && complaintAttachments.size() > 0) {
            attachmentsSection.setVisibility(View.VISIBLE);
            complaintAttachmentsGrid.setAdapter(new ComplaintAttachmentAdapter(this, complaintAttachments, followUpResponse.getRequestId()));
        } else {
            attachmentsSection.setVisibility(View.GONE);
        }
        // Each action becomes a button whose view tag holds its Actions object. Every button gets
        // a listener built the same way, so the tag is what distinguishes them on click. A
        // non-null but empty list still shows the panel, with no buttons in it.
        if (followUpResponse.getActions() != null) {
            additionalInfoLayout.setVisibility(View.VISIBLE);
            for (Actions action : followUpResponse.getActions()) {
                Button button = (Button) getLayoutInflater().inflate(R.layout.item_followup_action_button, followUpActionsLayout, false);
                followUpActionsLayout.addView(button);
                button.setText(action.getActionLable());
                button.setTag(action);
                button.setOnClickListener(new FollowUpActionListener(this));
            }
        } else {
            additionalInfoLayout.setVisibility(View.GONE);
        }
        // The rate case in onClick reads getRatingQuestions() without a null check, so the panel
        // (and the rate button inside it) must appear only when questions exist.
        if (followUpResponse.getRatingQuestions() != null) {
            ratingLayout.setVisibility(View.VISIBLE);
        } else {
            ratingLayout.setVisibility(View.GONE);
        }
        selectTab(INITIAL_TAB);
    }

    /**
     * Turns a picked file into an upload request. The MIME type and Base64 content come from
     * FileUtils, and the type id comes from the spinner's current item. The name is that type's
     * Arabic or English name, a dot, and the extension taken from the file's URI. For example, a
     * type named Invoice and a URI ending in scan.pdf give Invoice.pdf. The request also keeps the
     * File itself. It is appended to uploadRequests, the grid is given a new adapter over the
     * whole list, and the spinner is then set up again exactly as in onCreate.
     */
    public final void uploadAttachment(File file) {
        UploadAttachmentRequest attachmentRequest = new UploadAttachmentRequest();
        attachmentRequest.setContentType(FileUtils.getMimeType(file));
        attachmentRequest.setAttachmentFile(FileUtils.toBase64(file));
        // The cast assumes the spinner holds LookupData items. The add path in onClick opens the
        // picker only when the selected ItemID is not 0.
        LookupData type = (LookupData) attachmentTypeSpinner.getSelectedItem();
        attachmentRequest.setAttachmentTypeId(type.getItemID());
        // The language flag from HttpClient picks which localized type name starts the attachment
        // name.
        attachmentRequest.setAttachmentName(HttpClient.getInstance().isArabic()
                ? type.getNameAr() + "." + MimeTypeMap.getFileExtensionFromUrl(FileUtils.getUri(file).toString())
                : type.getNameEn() + "." + MimeTypeMap.getFileExtensionFromUrl(FileUtils.getUri(file).toString()));
        attachmentRequest.setFile(file);
        uploadRequests.add(attachmentRequest);
        attachmentsGrid.setAdapter(new AttachmentAdapter(this, uploadRequests));
        ApiHelper.setupSpinner(
                this, attachmentTypeSpinner, AssetLoader.INSTANCE.readAsset(this,
                        "DirectComplaintAttacmentTypes.json"), new AttachmentTypeListener(this),
                R.string.attachment_type);
    }

    /**
     * Shows the flipper child at the given index and colours that tab as selected and the other as
     * unselected. Any index other than 0 or 1 changes nothing. Both tabs and their TextViewBold
     * custom views must already exist, so this can only run after onCreate has added them.
     */
    public final void selectTab(int index) {
        switch (index) {
            case 0:
                detailsFlipper.setDisplayedChild(0);
                ((TextViewBold) tabLayout.getTabAt(0).getCustomView()).setTextColor(ContextCompat.getColor(ComplaintDetailsActivity.this, R.color.tab_selected));
                ((TextViewBold) tabLayout.getTabAt(1).getCustomView()).setTextColor(ContextCompat.getColor(ComplaintDetailsActivity.this, R.color.tab_unselected));
                break;
            case 1:
                detailsFlipper.setDisplayedChild(1);
                ((TextViewBold) tabLayout.getTabAt(1).getCustomView()).setTextColor(ContextCompat.getColor(ComplaintDetailsActivity.this, R.color.tab_selected));
                ((TextViewBold) tabLayout.getTabAt(0).getCustomView()).setTextColor(ContextCompat.getColor(ComplaintDetailsActivity.this, R.color.tab_unselected));
                break;
        }
    }

    /**
     * Dispatches taps by view id. Ids that are not listed still get the disable-and-re-enable
     * treatment but trigger no action.
     */
    public void onClick(View view) {
        // Block repeated taps for one second
        view.setEnabled(false);
        view.postDelayed(new DelayedEnableTask(view), 1000L);
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_complaints_details_show_additional_info:
                // Toggle: a GONE container becomes VISIBLE, and any other state, including
                // INVISIBLE, becomes GONE. The icon swaps between two drawables and goes in the
                // right slot for Arabic and the left slot otherwise, matching the text direction.
                if (additionalInfoContainer.getVisibility() == View.GONE) {
                    additionalInfoContainer.setVisibility(View.VISIBLE);
                    if(HttpClient.getInstance().isArabic())
                        showAdditionalInfoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ud_colos_icon, 0);
                    else
                        showAdditionalInfoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ud_colos_icon, 0, 0, 0);
                } else {
                    additionalInfoContainer.setVisibility(View.GONE);
                    if(HttpClient.getInstance().isArabic())
                        showAdditionalInfoButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.who_icon, 0);
                    else
                        showAdditionalInfoButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.who_icon, 0, 0, 0);
                }
                break;
            // Same toggle and icon swap, applied to the attachment container.
            case R.id.btn_complaints_details_show_attachment_container:
                if (attachmentContainer.getVisibility() == View.GONE) {
                    attachmentContainer.setVisibility(View.VISIBLE);
                    if(HttpClient.getInstance().isArabic())
                        showAttachmentButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ud_colos_icon, 0);
                    else
                        showAttachmentButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ud_colos_icon, 0, 0, 0);
                } else {
                    attachmentContainer.setVisibility(View.GONE);
                    if(HttpClient.getInstance().isArabic())
                        showAttachmentButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.who_icon, 0);
                    else
                        showAttachmentButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.who_icon, 0, 0, 0);
                }
                break;
            // Builds a fresh rating popup on each tap: no title, not dismissed by outside touches,
            // a transparent window background, and a width set to the screen width minus 100 px.
            // For example, a 1080 px display gives 980.
            case R.id.btn_complaint_details_rate: {
                final Dialog dialog = new Dialog(this);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.popup_complaint_rate);
                dialog.setCanceledOnTouchOutside(false);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
                params.width = getDisplayMetrics().widthPixels - 100;
                TextView question1Text = dialog.findViewById(R.id.TV_complaint_rating_q1);
                TextView question2Text = dialog.findViewById(R.id.TV_complaint_rating_q2);
                TextView question3Text = dialog.findViewById(R.id.TV_complaint_rating_q3);
                RatingBar ratingBar1 = dialog.findViewById(R.id.rating_complaint_first);
                RatingBar ratingBar2 = dialog.findViewById(R.id.rating_complaint_second);
                RatingBar ratingBar3 = dialog.findViewById(R.id.rating_complaint_third);
                Button rateButton = dialog.findViewById(R.id.btn_complain_rating_submit);
                // The three question texts fill the three labels. The three rating bars go to
                // RatingSubmitListener along with this activity, which then handles the submit.
                RatingQuestionsObj ratingQuestionsObj = followUpResponse.getRatingQuestions();
                question1Text.setText(ratingQuestionsObj.getQ1Text());
                question2Text.setText(ratingQuestionsObj.getQ2Text());
                question3Text.setText(ratingQuestionsObj.getQ3Text());
                rateButton.setOnClickListener(new RatingSubmitListener(this, ratingBar1, ratingBar2, ratingBar3));
                dialog.show();
                break;
            }
            // Both the add button and the empty-grid placeholder lead here. An ItemID of 0 stops
            // with a toast made of the choose text, a space and the attachment-type text.
            // Otherwise the source chooser opens with this activity as its listener, and the
            // chosen file returns through onImageCaptured or onFilePicked.
            case R.id.btn_complaint_attachment_add:
            case R.id.layout_attachment_placeholder:
                if (((LookupData) attachmentTypeSpinner.getSelectedItem()).getItemID() == 0) {
                    showToast(getResources().getString(R.string.choose) + " " + getResources().getString(R.string.attachment_type));
                    break;
                }
                new AttachmentSourceDialog().showOptions(this, this, false);
                break;

        }
    }

    /**
     * Camera results and picker results both end in uploadAttachment, so both paths queue the file
     * the same way.
     */
    @Override
    public void onImageCaptured(File file) {
        uploadAttachment(file);
    }

    @Override
    public void onFilePicked(File file) {
        uploadAttachment(file);
    }

    /**
     * A cancelled selection queues nothing and leaves the spinner as it was.
     */
    @Override
    public void onSelectionCancelled(File file) {

    }

    /**
     * The FileUtils cache is cleared on every destroy, after the framework's own teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        FileUtils.clearCache();
    }

    /**
     * Shows a confirmation popup with the given message. When complaintNo is non-null and
     * non-empty, the popup also shows the number and its hint label. Otherwise both are hidden and
     * the number text is cleared, so an empty string behaves the same as null.
     */
    public void showComplaintCreatedDialog(String text, String complaintNo) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_compalaint_created);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = getDisplayMetrics().widthPixels - 100;
        ImageView logoImage = dialog.findViewById(R.id.service_provider_logo);
        logoImage.setBackgroundResource(R.drawable.citc_logo);
        TextView messageText = dialog.findViewById(R.id.lbl_message);
        TextView complaintNoText = dialog.findViewById(R.id.lbl_complaint_no);
        TextView complaintNoHint = dialog.findViewById(R.id.lbl_complaint_no_hint);

        messageText.setText(text);

        if (complaintNo != null && !complaintNo.isEmpty()) {
            complaintNoText.setText(complaintNo);
            complaintNoText.setVisibility(View.VISIBLE);
            complaintNoHint.setVisibility(View.VISIBLE);
        } else {
            complaintNoText.setText("");
            complaintNoText.setVisibility(View.GONE);
            complaintNoHint.setVisibility(View.GONE);
        }

        ImageView btn_done = dialog.findViewById(R.id.btn_done);
        // The done image is the only way out of this popup. It closes the dialog and then calls
        // navigateBack.
        btn_done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                v.setEnabled(false);
                v.postDelayed(new DelayedEnableTask(v), 1000L);
                // An exception from dismissing or navigating is caught and printed, so a failure
                // here does not propagate out of the click.
                try {
                    dialog.dismiss();
                    navigateBack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The back key cannot close the popup either. Together with
        // setCanceledOnTouchOutside(false), this leaves the done image as the only way to leave.
        dialog.setCancelable(false);
        dialog.show();


    }
}
