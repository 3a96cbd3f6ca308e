package app.core.ui.activity;

import com.renlenix.ui.activity.Registration2Activity;
import com.renlenix.ui.controls.PinView;

/**
 * A PIN typed to its fourth digit is submitted as the next button would. A PIN filled from an SMS
 * is submitted by the screen itself, which turns pinAutoSubmitEnabled off before filling it.
 */
public class RegistrationPinListener implements PinView.CompleteListener {

    public final Registration2Activity activity;

    public RegistrationPinListener(Registration2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        if (activity.pinAutoSubmitEnabled)
            activity.nextButton.callOnClick();
    }
}
