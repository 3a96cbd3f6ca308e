/*
 * Runs a three-step complaint form held in a ViewFlipper. In step 0 the user picks the complaint
 * type, sub type, subscription type, service type, sub service type, provider and number. Step 1
 * shows input fields built from complaint field metadata that matches those choices. Step 2 turns
 * the collected values into a request and submits it. The next button's click in onClick validates
 * the current step and then advances; onBackPressed walks the steps backwards and skips step 1
 * when it has no fields. Electromagnetic complaints go out as a CreateElectroComplaintsRequest and
 * all other types as a CreateComplaintsRequest. Both requests are stored in fields by step 2 and
 * read later by sendComplaint or createComplaint, so they must be built before sending starts.
 */
package com.renlenix.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.renlenix.model.Complaints.ComplaintFieldMetaData;
import com.renlenix.model.Complaints.ComplaintFormObject;
import com.renlenix.model.Complaints.CreateComplaintResponse;
import com.renlenix.model.Complaints.CreateComplaintsRequest;
import com.renlenix.model.Complaints.CreateElectroComplaintsRequest;
import com.renlenix.model.Complaints.ElectroComplaintFormObject;
import com.renlenix.model.Complaints.EsclatetComplaintParameters;
import com.renlenix.model.Complaints.PersonProcurationObject;
import com.renlenix.model.Complaints.UploadAttachmentRequest;
import com.renlenix.model.Lookups.LookupData;
import com.renlenix.model.Lookups.LookupDataObject;
import com.renlenix.model.MyNumbers.MyNumberMultilingualResponse;
import com.renlenix.ui.controls.SpinnerPicker;
import com.renlenix.ui.controls.SpinnerPickerObject;
import com.google.android.material.textfield.TextInputLayout;

import app.core.data.ComplaintFieldsLoader;
import app.core.data.LookupsLoader;
import app.core.data.api.AttachmentApi;
import app.core.data.api.ComplaintApi;
import app.core.network.ApiClient;
import app.core.ui.activity.ComplaintTypeSelectedListener;
import app.core.ui.activity.HideKeyboardTouchListener;
import app.core.ui.activity.ProcurationCheckedListener;
import app.core.ui.activity.SendComplaintTask;
import app.core.ui.activity.base.BaseActivity;
import app.core.ui.adapters.AttachmentAdapter;
import app.core.ui.dialog.AttachmentPickerDialog;
import app.core.util.DelayedEnableTask;
import app.core.util.FieldHolder;
import app.core.util.KeyboardHelper;
import app.core.util.NamedPicker;
import app.core.network.HttpClient;
import app.core.util.Validator;
import app.core.util.form.ApplicationMethodSelectedListener;
import app.core.util.form.DateClickListener;
import app.core.util.form.DateFocusListener;
import app.core.util.form.DynamicFormBuilder;
import app.core.util.form.FormValues;
import app.core.util.form.MapClickListener;
import app.core.util.form.MapFocusListener;
import app.core.util.form.RegionSelectedListener;
import gov.citc.sa.R;
import common.helper.ApiHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The class receives complaint and attachment results from the ComplaintApi and AttachmentApi
 * singletons, and files from AttachmentPickerDialog. It registers itself for these in onCreate.
 * Its public fields are shared with helper listeners such as ComplaintTypeSelectedListener,
 * ProcurationCheckedListener and SendComplaintTask, which get this activity passed to them.
 */
public class ComplaintCreateActivity extends BaseActivity implements ComplaintApi.ComplaintListener, ComplaintApi.ElectroComplaintListener, AttachmentApi.AttachmentListener, AttachmentPickerDialog.Listener {

    public LinearLayout baseLayout;
    /**
     * The flipper's displayed child is the current step (0, 1 or 2). showStep, onClick and
     * onBackPressed all branch on it, not on stepIndex.
     */
    public ViewFlipper viewFlipper;
    /**
     * The next button's image is swapped by showStep: an arrow on steps 0 and 1, and a done image
     * on the last step.
     */
    public ImageView nextButton;
    public TextInputLayout myNumbersLayout;
    /**
     * This picker is only validated on step 0 when it is shown and the manual service number field
     * is hidden, which is the layout prefillFromMyNumber sets up.
     */
    public SpinnerPickerObject myNumbersSpinner;
    /**
     * This holds the typed service number. On step 0 it is checked on its own and then against the
     * selected service type. It is also the service number sent when no escalation or preselected
     * number is in play.
     */
    public TextInputLayout serviceNoLayout;
    /**
     * This is the container that holds the dynamic step-1 views. onBackPressed gives it focus when
     * the user returns to step 1.
     */
    public LinearLayout dynamicFieldsLayout;
    public TextInputLayout complaintTypeLayout;
    public SpinnerPicker complaintTypeSpinner;
    public TextInputLayout complaintTypeSubLayout;
    public SpinnerPicker complaintTypeSubSpinner;
    public TextInputLayout subscriptionTypeLayout;
    public SpinnerPicker subscriptionTypeSpinner;
    public TextInputLayout serviceTypeLayout;
    public SpinnerPicker serviceTypeSpinner;
    public TextInputLayout serviceTypeSubLayout;
    public SpinnerPicker serviceTypeSubSpinner;
    public TextInputLayout serviceProviderLayout;
    public SpinnerPicker serviceProviderSpinner;
    public TextInputLayout complaintDescriptionLayout;
    //switch
    public Switch procurationSwitch;
    public TextInputLayout procurationNoLayout;
    public TextInputLayout subscriberIdLayout;
    public LinearLayout attachmentPlaceholderLayout;
    public GridView attachmentsGrid;
    public SpinnerPicker attachmentTypeSpinner;
    /**
     * This is a reference to the activity itself. The populate methods use it when filling
     * spinners.
     */
    public ComplaintCreateActivity activity;
    /**
     * This builder owns the step-1 container and field map. onClick clears and refills them, and
     * onActivityResult writes map picker results into its currentMapLayout.
     */
    public DynamicFormBuilder fieldRenderer;
    /**
     * onCreate hands this same map instance to both the form builder and FormValues.
     */
    public Map<String, FieldHolder> dynamicFieldMap;
    /**
     * A random key is created once for each activity instance. It is set on whichever request is
     * sent.
     */
    public UUID complaintKey;
    public List<MyNumberMultilingualResponse> myNumbers;
    /**
     * These are the metadata rows chosen on step 0 for the current selections. An empty list means
     * step 1 is skipped in both directions.
     */
    public List<ComplaintFieldMetaData> fieldMetaData;
    //attachentment
    public ArrayList<UploadAttachmentRequest> attachments;
    /**
     * Step 1 validation and step 2 request building read the dynamic field values through this
     * object, by API id.
     */
    public FormValues formValues = null;
    public int stepIndex = 0;
    public Map<Long, MyNumberMultilingualResponse> myNumbersById = new HashMap<>();
    /**
     * This is the number passed in through the intent extra. When it is set, its positive
     * subscription, service type and provider ids take precedence over the spinners in the
     * request.
     */
    public MyNumberMultilingualResponse selectedNumber = null;
    public boolean isReady = false;
    /**
     * This is true only when the escalation extra was present and deserialized to a non-null
     * object. It changes the attachment type lookup, shortens the complaint type list and supplies
     * the service number and provider from esclatedParams.
     */
    public boolean isEsclated = false;
    public boolean fromMyNumbers = false;
    public EsclatetComplaintParameters esclatedParams = null;
    /**
     * This is built on step 2 for non-electromagnetic types. createComplaint sets the complaint
     * key on it before its null check, so it must already exist when sending starts.
     */
    public CreateComplaintsRequest complaintRequest = null;
    /**
     * This is built on step 2 for electromagnetic complaints and read by sendComplaint.
     */
    public CreateElectroComplaintsRequest electroRequest = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaints_create);
        activity = this;
        this.viewFlipper = findViewById(R.id.view_flipper);
        this.nextButton = findViewById(R.id.btn_step_next);
        // The flipper is set up with 3 steps, matching the 0, 1 and 2 cases handled in showStep,
        // onClick and onBackPressed.
        setupSteps(this.viewFlipper, 3);
        setupActionBar();
        // Regions are loaded only once across the app. The "Region" choose field on step 1 fills
        // its picker from ApiHelper.regions.
        if (ApiHelper.regions == null) {
            ApiHelper.loadRegions(this);
        }

        // The key is created before any request exists, so every attempt from this screen,
        // including repeated sends, carries the same key.
        complaintKey = UUID.randomUUID();
        this.attachments = new ArrayList<>();
        //next define listener
        ComplaintApi.instance.createListener = this;
        ComplaintApi.instance.electroCreateListener = this;

        AttachmentApi.instance.listener = this;

        this.dynamicFieldMap = new HashMap<>();
        this.dynamicFieldsLayout = findViewById(R.id.layout_complaint_dynamic_fields);
        this.fieldRenderer = new DynamicFormBuilder(this, dynamicFieldsLayout, dynamicFieldMap);
        // FormValues reads from the same map the builder fills, so values typed on step 1 are
        // visible to step 1 validation and step 2.
        this.formValues = new FormValues(dynamicFieldMap);

        this.baseLayout = findViewById(R.id.baseLayout);
        // Touching the background layout hides the soft keyboard.
        this.baseLayout.setOnTouchListener(new HideKeyboardTouchListener(this));

        this.complaintTypeLayout = findViewById(R.id.complaintTypeLayout);
        this.complaintTypeSpinner = findViewById(R.id.complaintTypeSpinnerPicker);

        this.myNumbersLayout = findViewById(R.id.myNumbersLayout);

        this.myNumbersSpinner = findViewById(R.id.myNumbersSpinnerPicker);
        this.serviceNoLayout = findViewById(R.id.serviceNoLayout);
        this.complaintTypeSubLayout = findViewById(R.id.complaintTypeSubLayout);
        this.complaintTypeSubSpinner = findViewById(R.id.complaintTypeSubSpinnerPicker);

        this.subscriptionTypeLayout = findViewById(R.id.subscriptionTypeLayout);
        this.subscriptionTypeSpinner = findViewById(R.id.subscriptionTypeSpinnerPicker);

        this.serviceTypeLayout = findViewById(R.id.serviceTypeLayout);
        this.serviceTypeSpinner = findViewById(R.id.serviceTypeSpinnerPicker);

        this.serviceTypeSubLayout = findViewById(R.id.serviceTypeSubLayout);
        this.serviceTypeSubSpinner = findViewById(R.id.serviceTypeSubSpinnerPicker);

        this.serviceProviderLayout = findViewById(R.id.serviceProviderLayout);
        this.serviceProviderSpinner = findViewById(R.id.serviceProviderSpinnerPicker);

        this.complaintDescriptionLayout = findViewById(R.id.complaintDescriptionLayout);
        this.procurationSwitch = findViewById(R.id.switchIsHaveProcuration);
        this.procurationSwitch.setOnCheckedChangeListener(new ProcurationCheckedListener(this));

        this.procurationNoLayout = findViewById(R.id.procurationNoLayout);
        this.subscriberIdLayout = findViewById(R.id.subscriberIdLayout);

        this.attachmentPlaceholderLayout = findViewById(R.id.layout_attachment_placeholder);
        this.attachmentsGrid = findViewById(R.id.grid_complaints_attachments);
        this.attachmentTypeSpinner = findViewById(R.id.spinner_complaint_direct_attachment_types);

        // While the attachments list is empty, the grid shows the placeholder layout in its place.
        this.attachmentsGrid.setEmptyView(this.attachmentPlaceholderLayout);

        // All fields that depend on the complaint type start hidden. They only become visible when
        // resetForm or prefillFromMyNumber shows them.
        myNumbersLayout.setVisibility(View.GONE);
        serviceNoLayout.setVisibility(View.GONE);

        subscriptionTypeLayout.setVisibility(View.GONE);
        serviceTypeLayout.setVisibility(View.GONE);
        serviceTypeSubLayout.setVisibility(View.GONE);
        serviceProviderLayout.setVisibility(View.GONE);
        complaintTypeSubLayout.setVisibility(View.GONE);

        procurationSwitch.setVisibility(View.GONE);
        procurationNoLayout.setVisibility(View.GONE);
        subscriberIdLayout.setVisibility(View.GONE);

        // An escalated provider complaint arrives as a serializable extra. A null value leaves
        // isEsclated false.
        if (this.getIntent().hasExtra("com.renlenix.application.EXTRA_EsclatetSPComplaint")) {
            this.esclatedParams = (EsclatetComplaintParameters) this.getIntent().getSerializableExtra("com.renlenix.application.EXTRA_EsclatetSPComplaint");
            if (this.esclatedParams != null) {
                this.isEsclated = true;
            }
        }

        // A number picked elsewhere arrives as a serializable extra. A null value leaves
        // fromMyNumbers false and selectedNumber null.
        if (this.getIntent().hasExtra("com.renlenix.application.EXTRA_COMPLAINT_FromMyNumbers")) {
            selectedNumber = (MyNumberMultilingualResponse) this.getIntent().getSerializableExtra("com.renlenix.application.EXTRA_COMPLAINT_FromMyNumbers");
            if (selectedNumber != null)
                fromMyNumbers = true;
        }

        // Escalated and direct complaints offer different attachment type lists. The spinner has
        // no selection listener, so addAttachment reads its current item when a file arrives.
        if (this.isEsclated) {
            ApiHelper.populateSpinner(this, this.attachmentTypeSpinner, LookupsLoader.instance.loadLookups(this, "EsclatedComplaintAttacmentTypes.json"), null, R.string.attachment_type);
        } else {
            ApiHelper.populateSpinner(this, this.attachmentTypeSpinner, LookupsLoader.instance.loadLookups(this, "DirectComplaintAttacmentTypes.json"), null, R.string.attachment_type);
        }

        // A single selection listener drives the complaint type spinner in both branches below.
        ComplaintTypeSelectedListener linstener = new ComplaintTypeSelectedListener(this);
        if (this.isEsclated) {
            ArrayList<LookupData> complaintTypes = LookupsLoader.instance.loadLookups(this, "ComplaintTypes.json");
            // For escalated complaints the last complaint type is dropped before the list is
            // shown. For example, a list of five types shows only the first four. The size check
            // keeps an empty or missing list from failing here.
            if (complaintTypes != null && complaintTypes.size() > 0) {
                //remove last item
                complaintTypes.remove(complaintTypes.size() - 1);
            }
            ApiHelper.populateSpinner(this, this.complaintTypeSpinner, complaintTypes, linstener, R.string.ComplaintType);
        } else {
            ApiHelper.populateSpinner(this, this.complaintTypeSpinner, LookupsLoader.instance.loadLookups(ComplaintCreateActivity.this, "ComplaintTypes.json"), linstener, R.string.ComplaintType);
        }
    }

    /**
     * This prepares step 0 for a preselected number: the number picker is shown and manual service
     * number entry is hidden. Every dependent spinner is refilled before selections are made, so
     * the selections land on fresh lists. selectedNumber must be non-null.
     */
    public void prefillFromMyNumber() {
        this.myNumbersLayout.setVisibility(View.VISIBLE);
        this.serviceNoLayout.setVisibility(View.GONE);

        populateSubscriptionTypes();
        populateServiceTypes();
        populateServiceProviders();
        populateServiceTypeSubs();
        populateSubTypes();

        // Each positive id carried by the number selects the matching entry and hides that field.
        // For example, a subscription type of 2 selects item 2 and hides the field, while 0 leaves
        // the field visible for the user to choose.
        if (this.selectedNumber.getSubscriptionType() > 0) {
            subscriptionTypeSpinner.spinnerPickerWindow.selectById(this.selectedNumber.getSubscriptionType());
            subscriptionTypeLayout.setVisibility(View.GONE);
        } else {
            subscriptionTypeLayout.setVisibility(View.VISIBLE);
        }

        if (this.selectedNumber.getServiceType() > 0) {
            serviceTypeSpinner.spinnerPickerWindow.selectById(this.selectedNumber.getServiceType());
            serviceTypeLayout.setVisibility(View.GONE);
        } else {
            serviceTypeLayout.setVisibility(View.VISIBLE);
        }

        if (this.selectedNumber.getServiceProvider() > 0) {
            serviceProviderSpinner.spinnerPickerWindow.selectById(this.selectedNumber.getServiceProvider());
            serviceProviderLayout.setVisibility(View.GONE);
        } else {
            serviceProviderLayout.setVisibility(View.VISIBLE);
        }

        // The number carries no sub service type or complaint sub type, so both stay visible for
        // the user to choose.
        serviceTypeSubLayout.setVisibility(View.VISIBLE);
        complaintTypeSubLayout.setVisibility(View.VISIBLE);

        //hide procuration
        procurationSwitch.setVisibility(View.GONE);
        procurationNoLayout.setVisibility(View.GONE);
        subscriberIdLayout.setVisibility(View.GONE);
    }

    /**
     * super.showStep switches the flipper first, so the icon below is chosen from the step that is
     * now displayed.
     */
    @Override
    public void showStep(int stepNo) {
        super.showStep(stepNo);
        switch (this.viewFlipper.getDisplayedChild()) {
            case 0:
            case 1:
                this.nextButton.setImageResource(R.drawable.next_bnt);
                break;
            case 2:
                this.nextButton.setImageResource(R.drawable.done_btn);
                break;
        }
    }

    /**
     * This opens every dependent field for manual entry. Because the service number field is
     * visible, step 0 skips validating the number picker. The procuration switch is shown, but its
     * number and subscriber id fields stay hidden.
     */
    public void resetForm() {

        this.myNumbersLayout.setVisibility(View.VISIBLE);
        this.serviceNoLayout.setVisibility(View.VISIBLE);

        this.subscriptionTypeLayout.setVisibility(View.VISIBLE);
        this.serviceTypeLayout.setVisibility(View.VISIBLE);
        this.serviceTypeSubLayout.setVisibility(View.VISIBLE);
        this.serviceProviderLayout.setVisibility(View.VISIBLE);
        this.complaintTypeSubLayout.setVisibility(View.VISIBLE);

        this.procurationSwitch.setVisibility(View.VISIBLE);
        this.procurationNoLayout.setVisibility(View.GONE);
        this.subscriberIdLayout.setVisibility(View.GONE);

        // The service number text is cleared and the field re-enabled, so nothing from an earlier
        // prefill carries over.
        this.serviceNoLayout.getEditText().setText("");
        this.serviceNoLayout.setEnabled(true);

        populateSubscriptionTypes();

        populateServiceTypes();

        populateServiceTypeSubs();

        // populateServiceProviders depends on the complaint type spinner's current item, so it
        // must run after that spinner is filled.
        populateServiceProviders();

        populateSubTypes();
    }

    /**
     * This rebuilds the complaint sub type list from the selected complaint type's children. For
     * complaint type 1 it filters them by subscription type. It is re-run by the subscription type
     * and sub service type listeners, and each rebuild replaces the list the spinner shows.
     */
    public void populateSubTypes() {
        LookupData type = (LookupData) this.complaintTypeSpinner.getSelectedItem();
        LookupData sType = (LookupData) this.subscriptionTypeSpinner.getSelectedItem();
        // If either spinner has no real selection (null or an id of 0 or below), the sub type
        // spinner is filled with a null list and nothing else happens.
        if (type == null || sType == null || type.getItemID() <= 0 || sType.getItemID() <= 0) {
            ApiHelper.populateSpinner(this.activity, this.complaintTypeSubSpinner, null, null, R.string.complaint_sub_types);
            return;
        }

        ArrayList<LookupData> allSubTypes = new ArrayList<>();
        final long selectedSubType = sType.getItemID();
        ArrayList<LookupData> cSubTypes = type.getChilds();
        if (type.getItemID() == 1) {
            // some sub types do not apply to the selected subscription type
            for (LookupData item : cSubTypes) {
                // With subscription type 1, sub types 3, 7 and 27 are dropped; with subscription
                // type 2, sub types 8 and 9 are dropped. For example, children [1, 8, 9, 10] under
                // subscription type 2 become [1, 10].
                if ((selectedSubType == 1 && (item.getItemID() == 3 || item.getItemID() == 7 || item.getItemID() == 27)) ||
                        (selectedSubType == 2 && (item.getItemID() == 8 || item.getItemID() == 9)))
                    continue;

                // Each kept item is copied into a new LookupData, so the spinner holds its own
                // objects rather than the complaint type's children.
                LookupData cloneItem = new LookupData();
                cloneItem.copy(item);
                allSubTypes.add(cloneItem);
            }
        } else {
            // Other complaint types pass their child list itself to the spinner, without filtering
            // or copying.
            allSubTypes = cSubTypes;
        }
        ApiHelper.populateSpinner(this.activity, this.complaintTypeSubSpinner, allSubTypes, null, R.string.complaint_sub_types);
    }

    public void populateSubscriptionTypes() {
        // The sub type filter depends on the subscription type, so every new selection here
        // rebuilds the sub type list.
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                populateSubTypes();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };

        ApiHelper.populateSpinner(this, subscriptionTypeSpinner, LookupsLoader.instance.loadLookups(this, "SubscriptionTypes.json"), listener, R.string.subscription_type);
    }

    public void populateServiceTypes() {
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                LookupData item = (LookupData) serviceTypeSpinner.getSelectedItem();
                // Choosing service type 3 forces the sub service type to item 2 and locks that
                // spinner. Any other choice unlocks it but keeps the current selection.
                if (item != null && item.getItemID() == 3) {
                    serviceTypeSubSpinner.spinnerPickerWindow.selectById(2);
                    serviceTypeSubSpinner.setEnabled(false);
                } else {
                    serviceTypeSubSpinner.setEnabled(true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };

        ApiHelper.populateSpinner(this, serviceTypeSpinner, LookupsLoader.instance.loadLookups(this, "ServiceTypePrimary.json"), listener, R.string.service_type);
    }

    public void populateServiceTypeSubs() {
        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                LookupData item = (LookupData) serviceTypeSubSpinner.getSelectedItem();
                // Only a real sub service type (id above 0) triggers a rebuild of the complaint
                // sub type list. The placeholder entry does not.
                if (item != null && item.getItemID() > 0) {
                    populateSubTypes();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        };

        ApiHelper.populateSpinner(this, this.serviceTypeSubSpinner, LookupsLoader.instance.loadLookups(this, "ServiceTypesPrimerySub.json"), listener, R.string.service_type_sub);
    }

    /**
     * The provider list depends on the complaint type. Type 8 uses the transfer-allowed list and
     * every other type uses the general list. With no complaint type selected, the spinner is left
     * as it was.
     */
    public void populateServiceProviders() {
        LookupData type = (LookupData) this.complaintTypeSpinner.getSelectedItem();
        if (type != null) {
            switch ((int) type.getItemID()) {
                case 8:
                    //transformation
                    ApiHelper.populateSpinner(this.activity, this.serviceProviderSpinner, LookupsLoader.instance.loadLookups(this, "ServiceProvidersAllowTransfer.json"), null, R.string.service_provider);
                    break;

                default:
                    ApiHelper.populateSpinner(this.activity, this.serviceProviderSpinner, LookupsLoader.instance.loadLookups(this, "ServiceProviders.json"), null, R.string.service_provider);
                    break;
            }
        }
    }

    @Override
    public void onPhotoSelected(File f) {
        this.addAttachment(f);
    }

    @Override
    public void onFileDiscarded(File f) {
    }

    @Override
    public void onFileSelected(File f) {
        this.addAttachment(f);
    }

    /**
     * This builds an upload request from the chosen file and appends it to the attachments list.
     * The attachment type spinner must have an item selected, which onClick checks by refusing to
     * open the picker while the type id is 0.
     */
    public final void addAttachment(File file) {

        String fileName;

        UploadAttachmentRequest attchentment = new UploadAttachmentRequest();
        // The content type and the Base64 body both come from the file at the moment it is picked,
        // so the file is read here rather than at send time.
        attchentment.setContentType(FileUtils.getMimeType(file));
        attchentment.setAttachmentFile(FileUtils.toBase64(file));

        LookupData attachmentType = (LookupData) this.attachmentTypeSpinner.getSelectedItem();
        attchentment.setAttachmentTypeId(attachmentType.getItemID());

        // The attachment's name is the attachment type's label in the current app language, not
        // the original file name. Two files of the same type therefore get the same base name.
        if (HttpClient.getInstance().isArabic()) {
            fileName = attachmentType.getNameAr();
        } else {
            fileName = attachmentType.getNameEn();
        }

        // The extension is taken from the file's URI and appended after a dot. For example, a type
        // labelled "Invoice" and a file ending in ".pdf" gives "Invoice.pdf". MimeTypeMap returns
        // an empty string when there is no extension, which leaves a trailing dot.
        String extension = MimeTypeMap.getFileExtensionFromUrl(FileUtils.getUri(file).toString());
        fileName += "." + extension;
        attchentment.setAttachmentName(fileName);
        attchentment.setFile(file);

        this.attachments.add(attchentment);
        // A new adapter over the whole list is set after every add. This refreshes the grid and
        // hides the empty placeholder once the list has an entry.
        this.attachmentsGrid.setAdapter(new AttachmentAdapter(this, this.attachments));
    }

    /**
     * This is the send entry point for the request built on step 2. Electromagnetic complaints are
     * posted to the electro endpoint here, and every other type goes through createComplaint. The
     * results come back through the callbacks registered on ComplaintApi.
     */
    public final void sendComplaint() {
        LookupData type = (LookupData) this.complaintTypeSpinner.getSelectedItem();
        if (type == null) {
            return;
        }
        if (type.getItemID() == ComplaintTypeSelectedListener.ELECTROMAGNETIC) {
            if (isFormValid()) {
                ComplaintApi api = ComplaintApi.instance;
                CreateElectroComplaintsRequest request = this.electroRequest;
                HttpClient.getInstance().authorizedUserData.getToken();
                // If step 2 never built the electro request, nothing is sent and no error is
                // shown.
                if (request != null) {
                    request.setComplaintKey(complaintKey);
                    String url = ApiHelper.buildUrl("/Complaints/CreateElectorComplaint");
                    ApiClient.getService().createElectroComplaint(url, request).enqueue(api.electroCreateCallback);
                }
            }
        } else {
            createComplaint();
        }
    }

    /**
     * This posts the regular complaint request built on step 2. The result returns through
     * ComplaintApi's createCallback to the listener set in onCreate.
     */
    public final void createComplaint() {
        if (isFormValid()) {
            this.complaintRequest.setComplaintKey(complaintKey);
            ComplaintApi api = ComplaintApi.instance;
            CreateComplaintsRequest request = this.complaintRequest;
            HttpClient.getInstance().authorizedUserData.getToken();
            if (request != null) {
                String url = ApiHelper.buildUrl("/Complaints/Create");
                ApiClient.getService().createComplaint(url, request).enqueue(api.createCallback);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            switch (requestCode) {

                case 1000:
                    switch (resultCode) {
                        case Activity.RESULT_OK:
                            // retrieve the location value of the selected item from the Intent data extras
                            String name = intent.getStringExtra("location");
                            this.fieldRenderer.currentMapLayout.getEditText().setText(name);
                            break;
                    }

                    break;
            }
        } catch (Exception e) {
            // ignored
        }
    }

    /**
     * Every click first hides the keyboard and disables the tapped view for one second through
     * DelayedEnableTask, so a quick second tap on the same button is ignored.
     */
    public void onClick(View v) {
        KeyboardHelper.hideKeyboard(this);
        v.setEnabled(false);
        v.postDelayed(new DelayedEnableTask(v), 1000);

        switch (v.getId()) {
            case R.id.btn_complaint_attachment_add:
                // The picker only opens once a real attachment type (id not 0) is chosen, because
                // addAttachment names and types the file from that selection.
                if (((LookupData) this.attachmentTypeSpinner.getSelectedItem()).getItemID() == 0) {
                    this.showError(getResources().getString(R.string.choose) + " " + getResources().getString(R.string.attachment_type));
                    return;
                }
                new AttachmentPickerDialog().open(this, this, false);
                break;
            case R.id.btn_step_back:
                this.onBackPressed();
                break;
            case R.id.btn_step_next:
                // Each step validates its own fields. Only a valid step moves forward, and a
                // failed check breaks out while the current step stays displayed.
                boolean valid = false;
                LookupData type;
                switch (this.viewFlipper.getDisplayedChild()) {
                    case 0:
                        // valid starts true and each check below is written as check && valid, so
                        // every check runs and marks its field even after an earlier one fails.
                        valid = true;

                        //complaintType, complaintSubType, subscriptionType, serviceType, serviceTypeSub, serviceProvider
                        if (this.myNumbersLayout.getVisibility() == View.VISIBLE && this.serviceNoLayout.getVisibility() != View.VISIBLE) {
                            LookupDataObject selectedNumberItem = (LookupDataObject) this.myNumbersSpinner.getSelectedItem();
                            if (selectedNumberItem != null && selectedNumberItem.getItemID() != 0) {
                                this.myNumbersLayout.setError(null);
                            } else {
                                Validator.setSpinnerError(this.myNumbersSpinner,
                                        BaseApp.instance.getResources().getString(R.string.please_choose) + " "
                                                + BaseApp.instance.getResources().getString(R.string.choose_number));
                                this.myNumbersLayout.setError("");
                                Validator.focusField(this.myNumbersLayout);
                                valid = false;
                            }
                        }

                        // serviceNoValid stays false when the field is hidden, which also turns
                        // off the service number and service type match check further down.
                        boolean serviceNoValid = false;
                        if (this.serviceNoLayout.getVisibility() == View.VISIBLE) {
                            serviceNoValid = Validator.validateServiceNumber(this.serviceNoLayout, this.getString(R.string.service_no));
                            valid = serviceNoValid && valid;
                        }

                        if (this.procurationNoLayout.getVisibility() == View.VISIBLE) {
                            // Both procuration inputs are required once their fields are shown.
                            // The subscriber id check runs even when the procuration number fails.
                            boolean procurationValid = Validator.validateRequired(this.procurationNoLayout, this.getString(R.string.procuration_no)) && valid;
                            valid = Validator.validateRequired(this.subscriberIdLayout, this.getString(R.string.subscriber_id)) && procurationValid;
                        }

                        if (this.complaintTypeLayout.getVisibility() == View.VISIBLE) {
                            valid = Validator.isSpinnerValid(this.complaintTypeLayout, this.complaintTypeSpinner, R.string.ComplaintType) && valid;
                        }

                        if (this.complaintTypeSubLayout.getVisibility() == View.VISIBLE) {
                            valid = Validator.isSpinnerValid(this.complaintTypeSubLayout, this.complaintTypeSubSpinner, R.string.complaint_sub_types) && valid;
                        }

                        if (this.subscriptionTypeLayout.getVisibility() == View.VISIBLE) {
                            valid = Validator.isSpinnerValid(this.subscriptionTypeLayout, this.subscriptionTypeSpinner, R.string.subscription_type) && valid;
                        }

                        // serviceTypeValid is kept separately because the match check below needs
                        // both a valid service number and a valid service type.
                        boolean serviceTypeValid = false;
                        if (this.serviceTypeLayout.getVisibility() == View.VISIBLE) {
                            serviceTypeValid = Validator.isSpinnerValid(this.serviceTypeLayout, this.serviceTypeSpinner, R.string.service_type);
                            valid = serviceTypeValid && valid;
                        }

                        if (this.serviceTypeSubLayout.getVisibility() == View.VISIBLE) {
                            valid = Validator.isSpinnerValid(this.serviceTypeSubLayout, this.serviceTypeSubSpinner, R.string.service_type_sub) && valid;
                        }

                        if (this.serviceProviderLayout.getVisibility() == View.VISIBLE) {
                            valid = Validator.isSpinnerValid(this.serviceProviderLayout, this.serviceProviderSpinner, R.string.service_provider) && valid;
                        }

                        //match service no with service type
                        if (serviceNoValid && serviceTypeValid) {
                            String serviceNo = this.serviceNoLayout.getEditText().getText().toString().trim();
                            LookupData selectedServiceType = (LookupData) this.serviceTypeSpinner.getSelectedItem();
                            boolean serviceNoMatches;
                            // A number matching one service type's pattern while a different
                            // service type is selected is rejected. For example, a number matching
                            // serviceType1Pattern with service type 2 selected shows the type
                            // mismatch error naming the selected type.
                            if (Validator.serviceType3Pattern.matcher(serviceNo).matches() && selectedServiceType.getItemID() != 3
                                    || Validator.serviceType1Pattern.matcher(serviceNo).matches() && selectedServiceType.getItemID() != 1
                                    || Validator.serviceType2Pattern.matcher(serviceNo).matches() && selectedServiceType.getItemID() != 2) {
                                this.serviceNoLayout.setError(String.format(BaseApp.instance.getResources()
                                        .getString(R.string.validation_service_no_type), selectedServiceType.toString()));
                                Validator.focusField(this.serviceNoLayout);
                                serviceNoMatches = false;
                            } else {
                                this.serviceNoLayout.setError(null);
                                serviceNoMatches = true;
                            }
                            valid = serviceNoMatches && valid;
                        }

                        if (!valid) {
                            break;
                        }

                        // The step-1 field set is worked out from the validated selections. With
                        // no complaint type selected it stays empty, which sends the user straight
                        // to step 2.
                        type = (LookupData) this.complaintTypeSpinner.getSelectedItem();

                        this.fieldMetaData = new ArrayList<>();
                        if (type != null) {
                            ArrayList<ComplaintFieldMetaData> matchingFields = new ArrayList<>();
                            // Electromagnetic complaints take every metadata row whose complaint
                            // type id equals the selected type's id.
                            if (type.getItemID() == ComplaintTypeSelectedListener.ELECTROMAGNETIC) {
                                long complaintId = type.getItemID();
                                List<ComplaintFieldMetaData> allFields = ComplaintFieldsLoader.instance.loadFields(this);
                                for (ComplaintFieldMetaData item : allFields) {
                                    if (item.getComplaintTypeID() == complaintId) {
                                        matchingFields.add(item);
                                    }
                                }
                            } else {
                                // Other types match on sub type exactly. A subscription type or
                                // service type of 0 in the metadata acts as a wildcard. For
                                // example, with sub type 5, subscription 2 and service 1, a row
                                // (5, 0, 1) is kept and a row (5, 1, 0) is dropped.
                                long complaintSubId = ((LookupData) this.complaintTypeSubSpinner.getSelectedItem()).getItemID();
                                long subscriptionTypeId = ((LookupData) this.subscriptionTypeSpinner.getSelectedItem()).getItemID();
                                long serviceTypeId = ((LookupData) this.serviceTypeSpinner.getSelectedItem()).getItemID();
                                List<ComplaintFieldMetaData> allFields = ComplaintFieldsLoader.instance.loadFields(this);
                                for (ComplaintFieldMetaData item : allFields) {
                                    if (item.getComplaintTypeSubID() == complaintSubId
                                            && (item.getSubscriptionTypeID() == 0 || item.getSubscriptionTypeID() == subscriptionTypeId)
                                            && (item.getServiceType() == 0 || item.getServiceType() == serviceTypeId)) {
                                        matchingFields.add(item);
                                    }
                                }
                            }
                            this.fieldMetaData = matchingFields;
                        }

                        // The container and field map are cleared before building, so moving back
                        // and forward rebuilds step 1 from the current selections instead of
                        // adding more views.
                        if (this.fieldMetaData != null && this.fieldMetaData.size() > 0) {
                            // build the dynamic fields of the second step
                            DynamicFormBuilder builder = this.fieldRenderer;
                            builder.container.removeAllViews();
                            builder.fields.clear();
                            for (ComplaintFieldMetaData data : this.fieldMetaData) {
                                // Text, number and decimal fields are all built by the builder's
                                // addTextField.
                                if (data.getFieldType().equals("text") || data.getFieldType().equals("number")
                                        || data.getFieldType().equals("decimal")) {
                                    builder.addTextField(data);
                                    continue;
                                }
                                if (data.getFieldType().equals("map")) {
                                    // A map field whose API id is "locationy" in any letter case
                                    // gets no view and no map entry, so it never shows up in
                                    // validation or values.
                                    if (!data.getApiID().toLowerCase().equals("locationy")) {
                                        TextInputLayout layout = (TextInputLayout) builder.activity.getLayoutInflater()
                                                .inflate(R.layout.dynamic_map, builder.container, false);
                                        builder.container.addView(layout);
                                        // The metadata is stored as the view's tag. Step 1
                                        // validation only checks tagged views and uses the tag to
                                        // choose the rule.
                                        layout.setTag(data);
                                        String lable = data.getLable();
                                        // The label is used as the hint only for required fields.
                                        if (data.getIsRequired()) {
                                            layout.setHint(lable);
                                        }
                                        // No input type keeps the keyboard closed. The value is
                                        // filled in by the map picker through the focus and click
                                        // listeners.
                                        layout.getEditText().setInputType(InputType.TYPE_NULL);
                                        layout.getEditText().setOnFocusChangeListener(new MapFocusListener(builder, layout));
                                        layout.getEditText().setOnClickListener(new MapClickListener(builder, layout));
                                        builder.fields.put(data.getApiID(), new FieldHolder(data, layout, layout.getEditText()));
                                    }
                                } else if (data.getFieldType().equals("switch")) {
                                    // Switch fields are added without a tag, so step 1 validation
                                    // never checks them. Their value still reaches FormValues
                                    // through the map entry, for example "SIMAHUserStatus".
                                    Switch fieldSwitch = new Switch(builder.activity);
                                    fieldSwitch.setTextOff(builder.activity.getString(R.string.dynamic_switch_no));
                                    fieldSwitch.setTextOn(builder.activity.getString(R.string.dynamic_switch_yes));
                                    fieldSwitch.setChecked(false);
                                    fieldSwitch.setText(data.getLable());
                                    if (!data.getIsVisible()) {
                                        fieldSwitch.setVisibility(View.GONE);
                                    }
                                    builder.container.addView(fieldSwitch);
                                    builder.fields.put(data.getApiID(), new FieldHolder(data, fieldSwitch, fieldSwitch));
                                } else if (data.getFieldType().equals("choose")) {
                                    LinearLayout chooseLayout = (LinearLayout) builder.activity.getLayoutInflater()
                                            .inflate(R.layout.dynamic_choose, builder.container, false);
                                    builder.container.addView(chooseLayout);
                                    chooseLayout.setTag(data);
                                    // Each choose layout holds a SpinnerPicker. How it is filled
                                    // depends on the field's API id, and ids with no case here
                                    // keep an empty picker.
                                    SpinnerPicker picker = chooseLayout.findViewById(R.id.dynamic_spinner_picker);
                                    String apiID = data.getApiID();
                                    switch (apiID) {
                                        case "Region":
                                            // Region is filled from ApiHelper.regions and gets a
                                            // selection listener. Governorate, Subgovernorate and
                                            // Neighbourhood start empty and are registered on the
                                            // builder by name.
                                            builder.regionPicker = new NamedPicker(apiID, picker);
                                            ApiHelper.populateSpinner(builder.activity, picker, ApiHelper.regions,
                                                    new RegionSelectedListener(builder), R.string.Regions);
                                            break;
                                        case "Subgovernorate":
                                            builder.subGovernoratePicker = new NamedPicker(apiID, picker);
                                            ApiHelper.initEmptySpinner(builder.activity, picker, R.string.Town);
                                            break;
                                        case "ApplicationMethod":
                                            // Application method is filled from the channel
                                            // lookups and has its own selection listener.
                                            ApiHelper.populateSpinner(builder.activity, picker,
                                                    LookupsLoader.instance.loadLookups(builder.activity, "ComplaintChannels.json"),
                                                    new ApplicationMethodSelectedListener(builder), R.string.application_method);
                                            break;
                                        case "Neighbourhood":
                                            builder.neighbourhoodPicker = new NamedPicker(apiID, picker);
                                            ApiHelper.initEmptySpinner(builder.activity, picker, R.string.Locality);
                                            break;
                                        case "Governorate":
                                            builder.governoratePicker = new NamedPicker(apiID, picker);
                                            ApiHelper.initEmptySpinner(builder.activity, picker, R.string.City);
                                            break;
                                        case "ActorServiceProviderID":
                                            ApiHelper.populateSpinner(builder.activity, picker,
                                                    LookupsLoader.instance.loadLookups(builder.activity, "TowerServiceProvider.json"),
                                                    null, R.string.service_provider);
                                            break;
                                        case "PaymentMethod":
                                            ApiHelper.populateSpinner(builder.activity, picker,
                                                    LookupsLoader.instance.loadLookups(builder.activity, "PaymentMethod.json"),
                                                    null, R.string.payment_method);
                                            break;
                                        default:
                                            break;
                                    }
                                    if (!data.getIsVisible()) {
                                        chooseLayout.setVisibility(View.GONE);
                                    }
                                    builder.fields.put(data.getApiID(), new FieldHolder(data, chooseLayout, picker));
                                } else if (data.getFieldType().equals("PastDate")) {
                                    TextInputLayout layout = (TextInputLayout) builder.activity.getLayoutInflater()
                                            .inflate(R.layout.dynamic_date_picker, builder.container, false);
                                    builder.container.addView(layout);
                                    layout.setTag(data);
                                    String lable = data.getLable();
                                    if (data.getIsRequired()) {
                                        layout.setHint(lable);
                                    }
                                    layout.getEditText().setInputType(InputType.TYPE_NULL);
                                    layout.getEditText().setOnFocusChangeListener(new DateFocusListener(builder, layout));
                                    layout.getEditText().setOnClickListener(new DateClickListener(builder, layout));
                                    builder.fields.put(data.getApiID(), new FieldHolder(data, layout, layout.getEditText()));
                                }
                            }
                            showStep(1);
                        } else {
                            // With no matching fields, step 1 is cleared and skipped, and
                            // onBackPressed relies on the empty fieldMetaData to skip it on the
                            // way back.
                            this.fieldRenderer.container.removeAllViews();
                            this.fieldRenderer.fields.clear();
                            showStep(2);
                        }

                        break;
                    case 1:
                        //validate fields
                        valid = true;
                        // Only tagged and visible children are checked, which leaves out switch
                        // fields and anything hidden by its metadata.
                        int childCount = this.fieldRenderer.container.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View fieldView = this.fieldRenderer.container.getChildAt(i);
                            if (fieldView.getTag() == null || fieldView.getVisibility() != View.VISIBLE) {
                                continue;
                            }

                            ComplaintFieldMetaData data = (ComplaintFieldMetaData) fieldView.getTag();
                            if (data.getFieldType().equals("text")) {
                                TextInputLayout fieldTextView = (TextInputLayout) fieldView;
                                if (fieldTextView.getVisibility() != View.VISIBLE || !data.getIsRequired())
                                    continue;

                                valid = Validator.validateRequired(fieldTextView, data.getLable()) && valid;

                            } else if (data.getFieldType().equals("number")) {
                                TextInputLayout fieldTextView = (TextInputLayout) fieldView;

                                //only required
                                if (fieldTextView.getVisibility() != View.VISIBLE || !data.getIsRequired())
                                    continue;

                                // A required number must be non-empty and parse to a float above
                                // 0. For example, "12" passes, while "0" and "abc" fail with the
                                // invalid value message.
                                boolean numberValid;
                                if (fieldTextView.getEditText().getText().toString().trim().isEmpty()) {
                                    fieldTextView.setError(BaseApp.instance.getResources().getString(R.string.please_insert) + " " + data.getLable());
                                    Validator.focusField(fieldTextView);
                                    numberValid = false;
                                } else {
                                    boolean positive;
                                    try {
                                        positive = Float.parseFloat(fieldTextView.getEditText().getText().toString()) > 0.0F;
                                    } catch (NumberFormatException e) {
                                        positive = false;
                                    }
                                    if (positive) {
                                        fieldTextView.setError(null);
                                        numberValid = true;
                                    } else {
                                        fieldTextView.setError(BaseApp.instance.getResources().getString(R.string.please_insert_valid_value));
                                        Validator.focusField(fieldTextView);
                                        numberValid = false;
                                    }
                                }
                                valid = numberValid && valid;

                            } else if (data.getFieldType().equals("decimal")) {
                                TextInputLayout fieldTextView = (TextInputLayout) fieldView;

                                //only required
                                if (fieldTextView.getVisibility() != View.VISIBLE || !data.getIsRequired())
                                    continue;

                                // A decimal must match decimalPattern before it is parsed, and it
                                // must also be above 0. An empty value shows the insert message
                                // and any other failure shows the invalid value message.
                                String text = fieldTextView.getEditText().getText().toString().trim();
                                String error = null;
                                if (text.isEmpty()) {
                                    error = BaseApp.instance.getResources().getString(R.string.please_insert) + " " + data.getLable();
                                } else {
                                    boolean positive = false;
                                    if (Validator.decimalPattern.matcher(text).matches()) {
                                        try {
                                            positive = Float.parseFloat(fieldTextView.getEditText().getText().toString()) > 0.0F;
                                        } catch (NumberFormatException e) {
                                            positive = false;
                                        }
                                    }
                                    if (!positive) {
                                        error = BaseApp.instance.getResources().getString(R.string.please_insert_valid_value);
                                    }
                                }
                                boolean decimalValid;
                                if (error == null) {
                                    fieldTextView.setError(null);
                                    decimalValid = true;
                                } else {
                                    fieldTextView.setError(error);
                                    Validator.focusField(fieldTextView);
                                    decimalValid = false;
                                }
                                valid = decimalValid && valid;

                            } else if (data.getFieldType().equals("map")) {
                                //only required
                                TextInputLayout fieldTextView = (TextInputLayout) fieldView;
                                if (fieldTextView.getVisibility() != View.VISIBLE || !data.getIsRequired())
                                    continue;

                                valid = Validator.validateRequired(fieldTextView, data.getLable()) && valid;

                            } else if (data.getFieldType().equals("choose")) {

                                //choose
                                if (!data.getIsRequired())
                                    continue;
                                // This depends on the choose layout's structure: child 0 of the
                                // LinearLayout is a TextInputLayout, and child 2 of that is the
                                // SpinnerPicker.
                                final TextInputLayout chooseInputLayout = (TextInputLayout) ((LinearLayout) fieldView).getChildAt(0);
                                if (chooseInputLayout.getVisibility() != View.VISIBLE)
                                    continue;
                                final SpinnerPicker choosePicker = (SpinnerPicker) chooseInputLayout.getChildAt(2);

                                LookupData selectedChoice = (LookupData) choosePicker.getSelectedItem();
                                boolean chooseValid;
                                // Only a selected item with id 0 fails. A null selection passes.
                                if (selectedChoice != null && selectedChoice.getItemID() == 0) {
                                    Validator.setSpinnerError(choosePicker, BaseApp.instance.getResources().getString(R.string.please_choose) + " " + data.getLable());
                                    chooseInputLayout.setError("");
                                    Validator.focusField(chooseInputLayout);
                                    chooseValid = false;
                                } else {
                                    chooseInputLayout.setError(null);
                                    chooseValid = true;
                                }
                                valid = chooseValid && valid;

                            } else if (data.getFieldType().equals("PastDate")) {
                                //required datePicker
                                TextInputLayout fieldTextView = (TextInputLayout) fieldView;
                                //only required
                                if (fieldTextView.getVisibility() != View.VISIBLE || !data.getIsRequired())
                                    continue;

                                valid = Validator.validateRequired(fieldTextView, data.getLable()) && valid;
                            }
                        }

                        // The account number becomes required when both fields exist and
                        // SIMAHUserStatus is true. Boolean.parseBoolean accepts only "true" in any
                        // letter case. Any exception while checking is caught and leaves this flag
                        // true.
                        boolean passedAccountNumberValidation = true;
                        //SIMAH users must give their account number
                        if (this.formValues.fields.containsKey("SIMAHUserStatus") &&
                                this.formValues.fields.containsKey("AccountNumber")) {

                            final FieldHolder holder = this.formValues.fields.get("AccountNumber");
                            String simahVal = this.formValues.getString("SIMAHUserStatus");

                            boolean isSimah = false;
                            if (simahVal != null) {
                                isSimah = Boolean.parseBoolean(simahVal);
                            }

                            if (isSimah) {
                                try {
                                    passedAccountNumberValidation = Validator.validateRequired((TextInputLayout) holder.view, holder.metaData.getLableAr());
                                } catch (Exception e) {
                                }
                            }
                        }

                        if (!valid || !passedAccountNumberValidation) {
                            break;
                        }
                        showStep(2);
                        break;
                    case 2:
                        // The final step re-checks the complaint type and then rebuilds the
                        // matching request from scratch, so edits made after going back are picked
                        // up.
                        valid = Validator.isSpinnerValid(this.complaintTypeLayout, this.complaintTypeSpinner, R.string.ComplaintType);
                        if (valid) {
                            type = (LookupData) this.complaintTypeSpinner.getSelectedItem();
                            if (type.getItemID() == ComplaintTypeSelectedListener.ELECTROMAGNETIC) {
                                this.electroRequest = new CreateElectroComplaintsRequest();

                                ElectroComplaintFormObject electroData = new ElectroComplaintFormObject();
                                electroData.LocationFull = this.formValues.getString("LocationFull");
                                electroData.region = this.formValues.getLookupId("Region");
                                electroData.governorate = this.formValues.getLookupId("Governorate");
                                electroData.towerLocation = this.formValues.getString("TowerLocation");
                                electroData.towerNo = this.formValues.getString("TowerNo");
                                // The provider value is read as text and parsed with
                                // Long.parseLong, so it must be numeric when present. A missing
                                // value is sent as null.
                                String actorProviderId = this.formValues.getString("ActorServiceProviderID");
                                electroData.actorServiceProviderID = actorProviderId != null ? Long.valueOf(Long.parseLong(actorProviderId)) : null;
                                electroData.setComplaintDescription(complaintDescriptionLayout.getEditText().getText().toString());

                                //save
                                this.electroRequest.setIsHaveProcuration(false);
                                this.electroRequest.setSaveOnly(false);
                                this.electroRequest.setComplainerType(1);
                                this.electroRequest.setComplaintFormObj(electroData);

                                if (this.electroRequest == null) {
                                    this.showError(this.getString(R.string.ErrorInComplaintData));
                                    valid = false;
                                }

                            } else {
                                this.complaintRequest = new CreateComplaintsRequest();

                                //complaint
                                final ComplaintFormObject formData = new ComplaintFormObject();
                                // Values are read by each field's API id. These names must match
                                // the ids in the complaint field metadata for the values to be
                                // found.
                                formData.accountNumber = this.formValues.getString("AccountNumber");
                                formData.amountClaimingReason = this.formValues.getString("AmountClaimingReason");
                                formData.amountToBeReturned = this.formValues.getAmount("AmountToBeReturned");
                                formData.applicationDate = this.formValues.getDate("ApplicationDate");
                                formData.applicationMethod = this.formValues.getLookupId("ApplicationMethod");
                                formData.ApplicationMethodOther = this.formValues.getString("ApplicationMethodOther");
                                formData.billDate = this.formValues.getDate("BillDate");
                                formData.deductionAmount = this.formValues.getAmount("DeductionAmount");
                                formData.deductionDate = this.formValues.getDate("DeductionDate");
                                formData.incorrectAmount = this.formValues.getAmount("IncorrectAmount");
                                formData.LocationFull = this.formValues.getString("LocationFull");
                                formData.notActivatedServicetype = this.formValues.getString("NotActivatedServicetype");
                                formData.notProvidedService = this.formValues.getString("NotProvidedService");
                                formData.objectionReason = this.formValues.getString("ObjectionReason");
                                formData.paymentAmount = this.formValues.getAmount("PaymentAmount");
                                formData.paymentDate = this.formValues.getDate("PaymentDate");
                                String paymentMethod = this.formValues.getString("PaymentMethod");
                                formData.paymentMethod = paymentMethod != null ? Long.valueOf(Long.parseLong(paymentMethod)) : null;
                                formData.rechargeType = this.formValues.getString("RechargeType");
                                formData.rechargeAmount = this.formValues.getAmount("RechargeAmount");
                                formData.rechargeDate = this.formValues.getDate("RechargeDate");
                                formData.region = this.formValues.getLookupId("Region");
                                formData.governorate = this.formValues.getLookupId("Governorate");
                                formData.subGovernorate = this.formValues.getLookupId("Subgovernorate");
                                formData.neighbourhood = this.formValues.getLookupId("Neighbourhood");
                                formData.NeighbourhoodOther = this.formValues.getString("NeighbourhoodOther");
                                formData.serviceBlackoutFrom = this.formValues.getDate("ServiceBlackoutFrom");
                                formData.serviceBlackoutTo = this.formValues.getDate("ServiceBlackoutTo");
                                formData.serviceName = this.formValues.getString("ServiceName");
                                String simahStatus = this.formValues.getString("SIMAHUserStatus");
                                // A missing SIMAHUserStatus is treated as false.
                                formData.sIMAHUserStatus = simahStatus != null ? Boolean.parseBoolean(simahStatus) : false;

                                //complaint sub type
                                LookupData complaintSubType = (LookupData) this.complaintTypeSubSpinner.getSelectedItem();

                                //subscriptionType
                                LookupData subscriptionType = (LookupData) this.subscriptionTypeSpinner.getSelectedItem();

                                //serviceType (both)
                                LookupData serviceType = (LookupData) this.serviceTypeSpinner.getSelectedItem();

                                //ServiceTypeSub
                                LookupData selectedServiceTypeSub = (LookupData) this.serviceTypeSubSpinner.getSelectedItem();

                                //service provider
                                LookupData serviceProvider = (LookupData) this.serviceProviderSpinner.getSelectedItem();

                                this.complaintRequest.setSaveOnly(false);
                                this.complaintRequest.setComplainerType(1);

                                // Procuration details are attached only when their fields are
                                // shown and the switch is on. Otherwise nothing is set for
                                // procuration on the request.
                                if (this.procurationNoLayout.getVisibility() == View.VISIBLE && this.procurationSwitch.isChecked()) {
                                    this.complaintRequest.setIsHaveProcuration(true);
                                    // procuration
                                    PersonProcurationObject procuration = new PersonProcurationObject();
                                    procuration.setProcurationNo(this.procurationNoLayout.getEditText().getText().toString());
                                    procuration.setSubscriberId(this.subscriberIdLayout.getEditText().getText().toString());
                                    this.complaintRequest.setProcuration(procuration);
                                }

                                formData.complaintType = (int) type.getItemID();
                                // The sub type spinner must have a selection here, since its id is
                                // read without a null check. The sub service type may be missing
                                // and is then sent as null.
                                formData.complaintSubType = (int) complaintSubType.getItemID();
                                formData.ServiceTypeSub = selectedServiceTypeSub != null ? Integer.valueOf((int) selectedServiceTypeSub.getItemID()) : null;
                                formData.setComplaintDescription(complaintDescriptionLayout.getEditText().getText().toString());

                                // fill data from esclatedComplaint
                                if (this.isEsclated && this.esclatedParams != null) {
                                    this.complaintRequest.setSPComplaintNo(this.esclatedParams.getSPComplaintNo());
                                    this.complaintRequest.setSPComplaintId(this.esclatedParams.getSPComplaintKey());

                                    formData.setServiceNumber(this.esclatedParams.getServiceNo());
                                    formData.serviceProvider = this.esclatedParams.getServiceProviderId() != null ? Integer.valueOf(this.esclatedParams.getServiceProviderId().intValue()) : null;
                                    formData.subscriptionType = (int) subscriptionType.getItemID();
                                    formData.servicetype = (int) serviceType.getItemID();

                                } else {
                                    // fill data from myNumber
                                    if (this.selectedNumber != null) {

                                        formData.setServiceNumber(this.selectedNumber.getNumber());

                                        // Each positive value on the preselected number wins over
                                        // the spinner. For example, a number with provider 0 and a
                                        // spinner showing provider 4 sends provider 4.
                                        formData.subscriptionType = (int) (this.selectedNumber.getSubscriptionType() > 0 ? this.selectedNumber.getSubscriptionType() : subscriptionType.getItemID());
                                        formData.servicetype = (int) (this.selectedNumber.getServiceType() > 0 ? this.selectedNumber.getServiceType() : serviceType.getItemID());
                                        formData.serviceProvider = (int) (this.selectedNumber.getServiceProvider() > 0 ? this.selectedNumber.getServiceProvider() : serviceProvider.getItemID());

                                    } else {
                                        //fill data from user
                                        formData.subscriptionType = (int) subscriptionType.getItemID();
                                        formData.servicetype = (int) serviceType.getItemID();
                                        formData.serviceProvider = (int) serviceProvider.getItemID();
                                        formData.setServiceNumber(serviceNoLayout.getEditText().getText().toString());
                                    }
                                }

                                this.complaintRequest.setComplaintFormObj(formData);

                                if (this.complaintRequest == null) {
                                    this.showError(this.getString(R.string.ErrorInComplaintData));
                                    valid = false;
                                } else {
                                    ComplaintFormObject data = this.complaintRequest.getComplaintFormObj();
                                    valid = false;
                                    //validate
                                    if (data != null) {
                                        boolean isSimah = data.sIMAHUserStatus != null && data.sIMAHUserStatus;
                                        int message;
                                        // A SIMAH user must give either an account number or a
                                        // service number. Both being empty shows the SIMAH
                                        // validation message.
                                        if (isSimah && data.accountNumber.isEmpty() && data.serviceNumber.isEmpty()) {
                                            valid = false;
                                            message = R.string.validation_SIMAHUserStatus;
                                            this.showError(this.getString(message));

                                        } else if (data.serviceBlackoutFrom != null &&
                                                data.serviceBlackoutTo != null &&
                                                data.serviceBlackoutTo.compareTo(data.serviceBlackoutFrom) < 0) {

                                            valid = false;
                                            message = R.string.validation_down_service_dates;
                                            if (data.complaintSubType == 28) {
                                                message = R.string.validation_bad_service_dates;
                                            }
                                            this.showError(this.getString(message));

                                        } else {
                                            valid = true;
                                        }
                                    }
                                }
                            }
                        }

                        // After the inherited isFormValid check passes, a progress message is
                        // shown and SendComplaintTask runs 200 ms later on this thread's Handler.
                        if (valid && this.isFormValid()) {
                            this.showProgress(getResources().getString(R.string.sending_complaint_data));
                            new Handler().postDelayed(new SendComplaintTask(this), 200);
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {

        // Back moves one step down. From step 2 it jumps to step 0 when step 1 had no fields, and
        // from step 0 it closes the activity.
        int currentStep = this.viewFlipper.getDisplayedChild();

        if (currentStep > 0) {
            //go directly to the first step when there were no dynamic fields
            if (currentStep == 2 && (this.fieldMetaData == null || this.fieldMetaData.size() == 0)) {
                this.showStep(0);
                return;
            }
            //previous
            currentStep--;
            this.showStep(currentStep);
            // Back on step 1, the dynamic fields container gets focus.
            if (currentStep == 1) {
                dynamicFieldsLayout.requestFocus();
            }

        } else {
            this.finish();
        }
    }

    /**
     * This shows the modal success dialog with the new complaint number. It cannot be closed by an
     * outside touch or by cancelling, so the done button is the only way to leave it.
     */
    public void showSuccessDialog(CreateComplaintResponse complaint, Integer serviceProviderId) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.popup_compalaint_created);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics displayMetrics = this.getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // The dialog's width is set to the screen width in pixels minus 100, leaving a margin
        // around it.
        dialog.getWindow().getAttributes().width = screenWidth - 100;

        ImageView spLogo = dialog.findViewById(R.id.service_provider_logo);
        int logo = R.drawable.citc_logo;
        // A default logo is used unless a positive provider id is given, in which case ApiHelper
        // supplies that provider's logo.
        if (serviceProviderId != null && serviceProviderId > 0) {
            logo = ApiHelper.getServiceProviderLogo(serviceProviderId);
        }

        spLogo.setBackgroundResource(logo);

        TextView lbl_message = dialog.findViewById(R.id.lbl_message);
        TextView lbl_complaintNo = dialog.findViewById(R.id.lbl_complaint_no);

        lbl_message.setText(this.getString(R.string.complaint_sent_to));
        lbl_complaintNo.setText(complaint.getComplaintNo());

        ImageView btn_done = dialog.findViewById(R.id.btn_done);
        btn_done.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The done button also disables itself for one second. Any exception while
                // dismissing or navigating back is printed and then ignored.
                v.setEnabled(false);
                v.postDelayed(new DelayedEnableTask(v), 1000L);

                try {
                    dialog.dismiss();
                    navigateBack();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });

        dialog.setCancelable(false);
        dialog.show();
    }
}
