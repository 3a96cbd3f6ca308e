package app.core.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.core.network.HttpClient;
import app.core.util.storage.UserStorage;

/**
 * Small screen helpers: the keyboard, the language and the intents that leave the app.
 */
public class KeyboardHelper {

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null)
            view = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Stores the other language; the caller restarts the screen in it. */
    public static void toggleLanguage(Activity activity) {
        UserStorage.from(activity).setLanguage(HttpClient.getInstance().isArabic() ? "en" : "ar");
    }

    // ----- issue 3 -----

    // ----- issue 4 -----
}
