package app.core.util;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.NumberPicker;

import com.github.msarhan.ummalqura.calendar.UmmalquraCalendar;
import com.renlenix.ui.activity.Registration2Activity;

import java.util.Calendar;

import gov.citc.sa.R;

/**
 * A Hijri (Umm al-Qura) date picker for the registration screen: day, month and year wheels
 * opening at today. The allow flags keep the years to this one and later, or this one and
 * earlier. The picked date goes to the screen's applyPickedDate with pickTarget, its month
 * counted from 0 as a DatePicker's.
 */
public class HijriPickerFragment {

    public final Registration2Activity activity;
    public final boolean allowFutureDates;
    public final boolean allowPastDates;
    public int pickTarget;
    public final PickerDialog dialog = new PickerDialog();

    public HijriPickerFragment(Registration2Activity activity, boolean allowFutureDates, boolean allowPastDates) {
        this.activity = activity;
        this.allowFutureDates = allowFutureDates;
        this.allowPastDates = allowPastDates;
        dialog.picker = this;
    }

    public static class PickerDialog extends DialogFragment implements DialogInterface.OnClickListener, NumberPicker.OnValueChangeListener {

        public HijriPickerFragment picker;
        public NumberPicker day, month, year;

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            UmmalquraCalendar today = new UmmalquraCalendar();
            View view = getActivity().getLayoutInflater().inflate(R.layout.hijri_picker, null);
            day = view.findViewById(R.id.hijri_day);
            month = view.findViewById(R.id.hijri_month);
            year = view.findViewById(R.id.hijri_year);
            int thisYear = today.get(Calendar.YEAR);
            year.setMinValue(picker.allowPastDates ? thisYear - 100 : thisYear);
            year.setMaxValue(picker.allowFutureDates ? thisYear + 30 : thisYear);
            year.setValue(thisYear);
            month.setMinValue(1);
            month.setMaxValue(12);
            month.setValue(today.get(Calendar.MONTH) + 1);
            day.setMinValue(1);
            onValueChange(month, 0, 0);
            day.setValue(today.get(Calendar.DAY_OF_MONTH));
            month.setOnValueChangedListener(this);
            year.setOnValueChangedListener(this);
            return new AlertDialog.Builder(getActivity()).setView(view)
                    .setPositiveButton(R.string.ok, this).setNegativeButton(R.string.cancel, null).create();
        }

        /** The day wheel ends at the chosen month's length (29 or 30). */
        @Override
        public void onValueChange(NumberPicker wheel, int oldValue, int newValue) {
            day.setMaxValue(UmmalquraCalendar.lengthOfMonth(year.getValue(), month.getValue() - 1));
        }

        @Override
        public void onClick(DialogInterface dialogInterface, int which) {
            picker.activity.applyPickedDate(year.getValue(), month.getValue() - 1, day.getValue(), picker.pickTarget);
        }
    }
}
