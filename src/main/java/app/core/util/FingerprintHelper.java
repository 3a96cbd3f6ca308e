/*
 * Turns a successful fingerprint check into a server sign-in. isAvailable is a static test callers
 * can make first. initCipher readies an AES/CBC/PKCS7 encrypting cipher from the keystore entry
 * named KEY_NAME. On success, the reference stored for this device is sent as a UUID inside a
 * LoginRequest to /Users/FingerprintLogin, and the server's response goes to the listener whatever
 * it says. Only success is overridden here.
 */
package app.core.util;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyProperties;

import com.renlenix.model.Login.AndroidLogDto;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Login.LoginRequest;
import com.renlenix.model.ServerResponse;

import java.security.KeyStore;
import java.util.UUID;

import javax.crypto.Cipher;

import app.core.network.ApiClient;
import app.core.network.ServerCallback;
import app.core.util.storage.UserStorage;
import common.helper.ApiHelper;

/**
 * Fingerprint sign-in: the sensor's check, then the server signs in the user whose reference this
 * device keeps.
 */
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    public static final String KEY_NAME = "CITC_KEY";

    public final Context context;
    public final Listener listener;
    public final FingerprintManager fingerprintManager;
    public KeyStore keyStore;
    public Cipher cipher;
    public CancellationSignal cancellationSignal;

    public FingerprintHelper(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        this.fingerprintManager = context.getSystemService(FingerprintManager.class);
    }

    /** A sensor with at least one enrolled finger. */
    public static boolean isAvailable(Context context) {
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        try {
            // The && order stops at a null manager before any call, and a SecurityException from
            // these calls also counts as unavailable.
            return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
        } catch (SecurityException e) {
            return false;
        }
    }

    /** Readies the cipher over the keystore's key; false when the key can't be used. */
    public boolean initCipher() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/"
                    + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            // The keystore is loaded before the key is read; any failure along the way, a missing
            // key included, is caught and turned into false.
            keyStore.load(null);
            cipher.init(Cipher.ENCRYPT_MODE, keyStore.getKey(KEY_NAME, null));
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        String reference = UserStorage.from(context).getFingerprintReference();
        AndroidLogDto log = new AndroidLogDto();
        // The stored reference must be a UUID string; otherwise UUID.fromString throws here,
        // before any request is sent.
        log.setFingerPrintKey(UUID.fromString(reference));
        LoginRequest request = new LoginRequest();
        request.setLog(log);
        ApiClient.getService().fingerprintLogin(ApiHelper.buildUrl("/Users/FingerprintLogin"), request)
                .enqueue(new ServerCallback<AuthorizedUserData>() {
                    @Override
                    public void onResult(ServerResponse<AuthorizedUserData> response) {
                        // The response is passed on as it is; checking it and keeping the
                        // signed-in user are left to the listener.
                        listener.onFingerprintResult(response);
                    }
                });
    }

    public interface Listener {
        void onFingerprintResult(ServerResponse<AuthorizedUserData> serverResponse);
    }
}
