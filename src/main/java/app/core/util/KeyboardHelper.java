package app.core.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import java.io.File;
import java.util.Locale;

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

    /** Opens the dialler with the number filled in; the user places the call. */
    public static void dialNumber(Activity activity, String number) {
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number)));
    }

    /** Shows a place (a geo: URI) in the device's map app. */
    public static void openLocation(Activity activity, String location) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(location)));
    }

    /** A picked date as the forms write it: dd-MM-yyyy, the month counted from 0 as a DatePicker's. */
    public static String formatDate(int year, int month, int day) {
        return String.format(Locale.ENGLISH, "%02d-%02d-%04d", day, month + 1, year);
    }

    /** Shows the picture kept in the file; without one the view keeps its placeholder. */
    public static void loadImage(ImageView view, File file) {
        if (file != null && file.exists())
            view.setImageBitmap(BitmapFactory.decodeFile(file.getPath()));
    }
}
