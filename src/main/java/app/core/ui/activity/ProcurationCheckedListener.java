package app.core.ui.activity;

import android.view.View;
import android.widget.CompoundButton;

import com.renlenix.ui.activity.ComplaintCreateActivity;

/**
 * The "I complain for someone" switch shows or hides the procuration number and subscriber ID.
 */
public class ProcurationCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final ComplaintCreateActivity activity;

    public ProcurationCheckedListener(ComplaintCreateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        activity.procurationNoLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
        activity.subscriberIdLayout.setVisibility(checked ? View.VISIBLE : View.GONE);
    }
}
