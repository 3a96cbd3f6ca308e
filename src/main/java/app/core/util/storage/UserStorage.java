/*
 * Wraps the app's private SharedPreferences file, which holds the signed-in user as Gson JSON, the
 * chosen language, the fingerprint reference GUID and a per-installation GUID. Each factory method
 * builds a new wrapper over the application context, so instances share the file but no in-memory
 * state. Saving the user and setting the language also push the value into the HttpClient
 * singleton, keeping requests in step with what is stored.
 */
package app.core.util.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.ui.activity.BaseApp;

import java.io.File;
import java.util.Locale;
import java.util.UUID;

import app.core.network.HttpClient;

/**
 * The app's stored settings and signed-in user, in one preferences file.
 */
public class UserStorage {

    public static final String PREFERENCES = "com.renlenix.sa.app";
    public static final String USER = "com.renlenix.sa.app.USER";
    public static final String LANGUAGE = "com.renlenix.sa.app.LANGUAGE";
    public static final String FINGERPRINT_KEY = "com.renlenix.sa.app.FINGERPRINT_KEY";
    public static final String INSTALLATION_GUID = "com.renlenix.sa.app.INSTALLATION_GUID";

    public final SharedPreferences preferences;

    public UserStorage(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public static UserStorage from(Context context) {
        return new UserStorage(context);
    }

    public static UserStorage getInstance(Context context) {
        return from(context);
    }

    public static UserStorage getInstance() {
        // Depends on BaseApp.onCreate having set the instance; a call before then passes a null
        // context.
        return from(BaseApp.instance);
    }

    /** Keeps the user and makes them the session's. */
    public void saveUser(AuthorizedUserData user) {
        preferences.edit().putString(USER, new Gson().toJson(user)).apply();
        HttpClient.getInstance().authorizedUserData = user;
    }

    public AuthorizedUserData loadUser() {
        String json = preferences.getString(USER, null);
        // With no stored user this gives null rather than an empty object.
        return json == null ? null : new Gson().fromJson(json, AuthorizedUserData.class);
    }

    /** The reference GUID of the user whose fingerprint signs in, or null. */
    public String getFingerprintReference() {
        return preferences.getString(FINGERPRINT_KEY, null);
    }

    /** "ar" or "en"; the device's language until the user picks one. */
    public String getLanguage() {
        // The default is worked out on each call, so an unset preference follows the device: an
        // Arabic locale gives "ar", any other "en".
        return preferences.getString(LANGUAGE, "ar".equals(Locale.getDefault().getLanguage()) ? "ar" : "en");
    }

    public void setLanguage(String language) {
        // commit writes synchronously, so the stored language is already in place when the caller
        // restarts the screen.
        preferences.edit().putString(LANGUAGE, language).commit();
        HttpClient.getInstance().language = language;
    }

    public String getInstallationGuid() {
        String guid = preferences.getString(INSTALLATION_GUID, null);
        // The GUID is generated once and stored, and later calls return the same value.
        if (guid == null) {
            guid = UUID.randomUUID().toString();
            preferences.edit().putString(INSTALLATION_GUID, guid).apply();
        }
        return guid;
    }

    // ----- fingerprint -----

    public void setFingerprintReference(String reference) {
        preferences.edit().putString(FINGERPRINT_KEY, reference).apply();
    }

    public void clearFingerprintReference() {
        preferences.edit().remove(FINGERPRINT_KEY).apply();
    }

    // ----- profile -----

    /** The profile picture's file (it may not exist yet). */
    public File getProfileImage() {
        return new File(BaseApp.instance.getFilesDir(), "profile_image.jpg");
    }
}
