package app.core.util;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import java.util.Calendar;

/**
 * A Gregorian date picker opening at today. Its date goes to the activity's onDateSet; the allow
 * flags keep it to dates from today on or up to today.
 */
public class DatePickerFragment extends DialogFragment {

    public boolean allowFutureDates = true;
    public boolean allowPastDates = true;
    /** Which of the activity's fields the date is for (the activity reads it back). */
    public int pickTarget;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(requireActivity(), (DatePickerDialog.OnDateSetListener) requireActivity(),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (!allowFutureDates)
            dialog.getDatePicker().setMaxDate(today.getTimeInMillis());
        if (!allowPastDates)
            dialog.getDatePicker().setMinDate(today.getTimeInMillis() - 1000);
        return dialog;
    }
}
