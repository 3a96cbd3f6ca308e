package app.core.ui.activity.base;

import android.app.Activity;
import android.view.View;

/**
 * The close button of a blocking popup: it closes the whole app.
 */
public class DialogCloseListener implements View.OnClickListener {

    public final Activity activity;

    public DialogCloseListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finishAffinity();
    }
}
