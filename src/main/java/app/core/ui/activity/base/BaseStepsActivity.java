package app.core.ui.activity.base;

import android.view.WindowManager;

/**
 * A wizard screen: steps in one flipper, with a back and a next button in its header.
 */
public class BaseStepsActivity extends BaseActivity {

    /** Starts on the first step with the keyboard hidden. */
    public void initScreen() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        showStep(0);
    }

    public void initHeader() {
        initScreen();
    }

    /** Back goes to the step before; on the first step it leaves the screen. */
    @Override
    public void onBackPressed() {
        if (stepsFlipper != null && stepsFlipper.getDisplayedChild() > 0)
            showStep(stepsFlipper.getDisplayedChild() - 1);
        else
            super.onBackPressed();
    }

    /** The work is done: the screen closes with a result. */
    public void finishScreen() {
        setResult(RESULT_OK);
        finish();
    }
}
