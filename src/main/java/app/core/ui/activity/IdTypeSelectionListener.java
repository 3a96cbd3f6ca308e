package app.core.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import com.renlenix.model.Lookups.LookupData;
import com.renlenix.ui.activity.Registration2Activity;

import common.helper.ApiHelper;
import gov.citc.sa.R;

/**
 * Registration's ID type decides which ID fields step 0 shows: a national ID (1) takes Hijri
 * dates, a resident ID (2) a Hijri expiry and a Gregorian birth date; any other document (passport,
 * GCC ID, border number) Gregorian dates, the full name and the nationality, which the server
 * can't look up for it. With no type chosen (the hint) only the type shows.
 */
public class IdTypeSelectionListener implements AdapterView.OnItemSelectedListener {

    public final Registration2Activity activity;

    public IdTypeSelectionListener(Registration2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        long type = ((LookupData) parent.getItemAtPosition(position)).getItemID();
        boolean chosen = type != 0, other = chosen && type != 1 && type != 2;
        show(activity.idNumberLayout, chosen);
        show(activity.expireDateHijriLayout, type == 1 || type == 2);
        show(activity.birthDateHijriLayout, type == 1);
        show(activity.expireDateGregorianLayout, other);
        show(activity.birthDateGregorianLayout, type == 2 || other);
        show(activity.fullNameLayout, other);
        show(activity.nationalityLayout, other);
        activity.idNumberLayout.setHint(activity.getString(ApiHelper.idNumberLabel(type)));
        if (other && activity.nationalitySpinner.getAdapter() == null)
            ApiHelper.setupArraySpinner(activity, activity.nationalitySpinner, R.array.nationality_ids, R.array.nationalities, R.string.nationality);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public static void show(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
