package app.core.network;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.renlenix.model.Complaints.UserComplaintsShortListResponse;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.MyNumbers.MyNumberMultilingualResponse;
import com.renlenix.ui.activity.BaseApp;

import java.util.List;
import java.util.Locale;

import app.core.util.storage.UserStorage;

/**
 * The app's session: the signed-in user, the language and what the screens cache for the session,
 * beside the server client it extends.
 */
public class HttpClient extends ApiClient {

    private static HttpClient instance;

    public AuthorizedUserData authorizedUserData;
    public UserComplaintsShortListResponse cachedComplaints;
    public List<MyNumberMultilingualResponse> myNumbers;
    public String language;

    /** Reads the stored user and language. */
    public static synchronized HttpClient init() {
        UserStorage storage = UserStorage.getInstance();
        HttpClient session = new HttpClient();
        session.authorizedUserData = storage.loadUser();
        session.language = storage.getLanguage();
        instance = session;
        return session;
    }

    public static synchronized HttpClient getInstance() {
        return instance != null ? instance : init();
    }

    public boolean isArabic() {
        return "ar".equals(language);
    }

    public boolean isEnglish() {
        return !isArabic();
    }

    public boolean isLoggedIn() {
        return authorizedUserData != null;
    }

    public boolean isSessionActive() {
        return isLoggedIn();
    }

    /** This installation's own GUID, made once and kept. */
    public String getUserGuid() {
        return UserStorage.getInstance().getInstallationGuid();
    }

    /** Puts the screen's resources in the session's language. */
    public void applyLanguage(Activity activity) {
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        for (Resources resources : new Resources[]{activity.getResources(), BaseApp.instance.getResources()}) {
            Configuration config = new Configuration(resources.getConfiguration());
            config.setLocale(locale);
            config.setLayoutDirection(locale);
            resources.updateConfiguration(config, resources.getDisplayMetrics());
        }
    }

    /**
     * A screen that waits on a server reply.
     */
    public interface Listener {
    }
}
