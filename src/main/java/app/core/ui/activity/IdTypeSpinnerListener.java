/*
 * Relabels the account-retrieval number field whenever the ID type changes.
 * ApiHelper.idNumberLabel maps the chosen lookup ID to a string resource, and the hint's ID 0 is
 * passed to it too.
 */
package app.core.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.renlenix.model.Lookups.LookupData;
import com.renlenix.ui.activity.RetrieveAccountActivity;

import common.helper.ApiHelper;

/**
 * Account retrieval's ID type names its number field: ID, passport or border number.
 */
public class IdTypeSpinnerListener implements AdapterView.OnItemSelectedListener {

    public final RetrieveAccountActivity activity;

    public IdTypeSpinnerListener(RetrieveAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The item is cast to LookupData, so the spinner's adapter must hold LookupData items.
        long type = ((LookupData) parent.getItemAtPosition(position)).getItemID();
        activity.idNumberLayout.setHint(activity.getString(ApiHelper.idNumberLabel(type)));
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
