package common.helper;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.renlenix.model.Lookups.LookupData;
import com.renlenix.model.Lookups.RegionLookup;
import com.renlenix.ui.activity.BaseApp;
import com.renlenix.ui.activity.FirstActivity;
import com.renlenix.ui.controls.SpinnerPicker;

import java.util.ArrayList;
import java.util.List;

import app.core.data.AssetLoader;
import app.core.data.LookupsLoader;
import app.core.data.services.ComplaintRefresher;
import app.core.network.ApiClient;
import app.core.network.HttpClient;
import app.core.ui.widget.SpinnerPickerWindow;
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

    // ----- registration, retrieval and profile -----

    /** The ID types (the hint "ID type" first, ID 0); the listener hears the one picked. */
    public static void setupIdTypeSpinner(Activity activity, SpinnerPicker spinner, AdapterView.OnItemSelectedListener listener) {
        setupArraySpinner(activity, spinner, R.array.id_type_ids, R.array.id_types, R.string.id_type);
        spinner.setOnItemSelectedListener(listener);
    }

    /** Fills the spinner from an ID array and a name array under a hint item (ID 0), with its list window. */
    public static void setupArraySpinner(Activity activity, SpinnerPicker spinner, int idsResId, int namesResId, int hintResId) {
        int[] ids = activity.getResources().getIntArray(idsResId);
        String[] names = activity.getResources().getStringArray(namesResId);
        String hint = activity.getString(hintResId);
        ArrayList<LookupData> items = new ArrayList<>();
        items.add(new LookupData(0, hint, hint));
        for (int i = 0; i < ids.length; i++)
            items.add(new LookupData(ids[i], names[i], names[i]));
        new SpinnerPickerWindow(activity, spinner, items, hint);
    }

    /** The name of an ID type's number: passport (3), border (5) or ID number. */
    public static int idNumberLabel(long idType) {
        return idType == 3 ? R.string.id_passport_number : idType == 5 ? R.string.id_border_number : R.string.id_number;
    }

    /** A Saudi mobile number as 05XXXXXXXX, from 5..., 9665..., 009665... or +9665...; null gives "". */
    public static String formatMobile(String mobile) {
        String digits = mobile == null ? "" : mobile.replaceAll("[\\s+-]", "");
        if (digits.startsWith("00966"))
            digits = digits.substring(5);
        else if (digits.startsWith("966"))
            digits = digits.substring(3);
        return digits.startsWith("5") ? "0" + digits : digits;
    }

    // ----- complaints -----

    /** The regions with their cities, towns and localities (Regions.json), loaded once for the complaint forms. */
    public static ArrayList<RegionLookup> regions;

    public static void loadRegions(Activity activity) {
        String json = AssetLoader.INSTANCE.readAsset(activity, "Regions.json");
        regions = json == null ? null : new Gson().fromJson(json,
                new TypeToken<ArrayList<RegionLookup>>() {}.getType());
    }

    /**
     * Fills a picker with the items under its title as the hint (ID 0, selected); null items leave
     * only the hint. The listener hears every selection, the hint's too.
     */
    public static void populateSpinner(Activity activity, SpinnerPicker spinner, List<? extends LookupData> items,
                                       AdapterView.OnItemSelectedListener listener, int titleResId) {
        String title = activity.getString(titleResId);
        ArrayList<LookupData> all = new ArrayList<>();
        all.add(new LookupData(0, title, title));
        if (items != null)
            all.addAll(items);
        new SpinnerPickerWindow(activity, spinner, all, title);
        spinner.setOnItemSelectedListener(listener);
    }

    /** Fills a picker from a lookup list's JSON text (as AssetLoader reads it). */
    public static void setupSpinner(Activity activity, SpinnerPicker spinner, String json,
                                    AdapterView.OnItemSelectedListener listener, int titleResId) {
        populateSpinner(activity, spinner, LookupsLoader.parse(json), listener, titleResId);
    }

    /** A picker with only its hint, filled later by the one above it. */
    public static void initEmptySpinner(Activity activity, SpinnerPicker spinner, int titleResId) {
        populateSpinner(activity, spinner, null, null, titleResId);
    }

    /** The signed-in user's complaints from the server (ComplaintRefresher keeps and shows them). */
    public static void refreshComplaints() {
        ApiClient.getService().getUserComplaints(buildUrl("/Complaints/GetUserComplaints"))
                .enqueue(ComplaintRefresher.INSTANCE.callback);
    }

    // ----- offers, numbers, web pages -----

    /** A service provider's logo by its id (1 STC, 2 Mobily, 3 Zain, 4 Virgin, 5 Lebara, 6 GO, 7 Integrated, 8 Bayanat). */
    public static int getServiceProviderLogo(int serviceProviderId) {
        switch (serviceProviderId) {
            case 1: return R.drawable.logo_stc;
            case 2: return R.drawable.logo_mobily;
            case 3: return R.drawable.logo_zain;
            case 4: return R.drawable.logo_virgin;
            case 5: return R.drawable.logo_lebara;
            case 6: return R.drawable.logo_go;
            case 7: return R.drawable.logo_integrated;
            case 8: return R.drawable.logo_bayanat;
            default: return R.drawable.logo_provider;
        }
    }
}
