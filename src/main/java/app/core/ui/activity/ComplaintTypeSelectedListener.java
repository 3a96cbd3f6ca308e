package app.core.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.renlenix.model.Lookups.LookupData;
import com.renlenix.model.Lookups.LookupDataObject;
import com.renlenix.model.MyNumbers.MyNumberMultilingualResponse;
import com.renlenix.ui.activity.ComplaintCreateActivity;

import java.util.ArrayList;
import java.util.List;

import app.core.network.HttpClient;
import app.core.ui.widget.SpinnerPickerWindowObject;

import gov.citc.sa.R;

/**
 * The complaint type decides the first step's fields. An electromagnetic complaint (type 12) needs
 * none of the service's; a complaint from My Numbers takes the number's; an escalated one has its
 * number and provider from the provider's complaint; any other shows them all, with the user's
 * numbers to pick from when the session has some. The hint (ID 0) changes nothing.
 */
public class ComplaintTypeSelectedListener implements AdapterView.OnItemSelectedListener {

    public static final long ELECTROMAGNETIC = 12;

    public final ComplaintCreateActivity activity;

    public ComplaintTypeSelectedListener(ComplaintCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        LookupData type = (LookupData) activity.complaintTypeSpinner.getSelectedItem();
        if (type == null || type.getItemID() == 0)
            return;
        if (type.getItemID() == ELECTROMAGNETIC) {
            for (View field : new View[]{activity.myNumbersLayout, activity.serviceNoLayout, activity.subscriptionTypeLayout,
                    activity.serviceTypeLayout, activity.serviceTypeSubLayout, activity.serviceProviderLayout,
                    activity.complaintTypeSubLayout, activity.procurationSwitch, activity.procurationNoLayout, activity.subscriberIdLayout})
                field.setVisibility(View.GONE);
            return;
        }
        if (activity.fromMyNumbers) {
            activity.prefillFromMyNumber();
            return;
        }
        activity.selectedNumber = null;
        activity.resetForm();
        activity.procurationSwitch.setChecked(false);
        if (activity.isEsclated) {
            activity.myNumbersLayout.setVisibility(View.GONE);
            activity.serviceNoLayout.setVisibility(View.GONE);
            activity.serviceProviderLayout.setVisibility(View.GONE);
            activity.procurationSwitch.setVisibility(View.GONE);
            return;
        }
        List<MyNumberMultilingualResponse> numbers = HttpClient.getInstance().myNumbers;
        if (numbers == null || numbers.isEmpty()) {
            activity.myNumbersLayout.setVisibility(View.GONE);
            return;
        }
        // The user's numbers (IDs from 1), with the hint first; picking one fills the form from it.
        List<LookupDataObject> items = new ArrayList<>();
        String hint = activity.getString(R.string.choose_number);
        items.add(new LookupDataObject(0, hint, null, null, 0));
        activity.myNumbersById.clear();
        for (int i = 0; i < numbers.size(); i++) {
            items.add(new LookupDataObject(i + 1, numbers.get(i).getNumber(), null, null, 0));
            activity.myNumbersById.put((long) (i + 1), numbers.get(i));
        }
        new SpinnerPickerWindowObject(activity, activity.myNumbersSpinner, items, hint);
        activity.myNumbersSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                MyNumberMultilingualResponse number = activity.myNumbersById.get(((LookupDataObject) parent.getItemAtPosition(position)).getItemID());
                if (number != null) {
                    activity.selectedNumber = number;
                    activity.prefillFromMyNumber();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
