package common.helper;

import android.app.Activity;
import android.view.View;

import com.renlenix.ui.activity.BaseApp;
import com.renlenix.ui.activity.FirstActivity;

import app.core.network.ApiClient;
import app.core.network.HttpClient;
import app.core.util.storage.UserStorage;

import gov.citc.sa.R;

/**
 * The app's shared helpers: server URLs, settings, and what the screens fill their controls with.
 */
public class ApiHelper {

    /** The stored setting that points the app at its server. */
    public static final String BASE_URL = "com.renlenix.sa.app.BASE_URL";

    public static String baseUrl() {
        String url = UserStorage.getInstance().preferences.getString(BASE_URL,
                BaseApp.instance.getString(R.string.api_base_url));
        return url.endsWith("/") ? url : url + "/";
    }

    /** The full URL of a server path, with or without its leading slash. */
    public static String buildUrl(String path) {
        return baseUrl() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static void initServices() {
        ApiClient.getService();
    }

    /** The stored settings are in the session; the launch screen may move on. */
    public static void loadSettings(FirstActivity activity) {
        HttpClient.getInstance();
        activity.navigateOnResume = true;
    }

    /** Lays the screen out in the direction of the session's language. */
    public static void attach(Activity activity) {
        activity.getWindow().getDecorView().setLayoutDirection(HttpClient.getInstance().isArabic()
                ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
    }

    public static void configureActivity(Activity activity) {
        attach(activity);
    }

    // ----- main screen (issue 3) -----

    // ----- registration, retrieval and profile (issue 4) -----

    // ----- complaints (issue 5) -----

    // ----- offers, numbers, web pages (issue 6) -----
}
