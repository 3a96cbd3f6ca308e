package app.core.api.auth;

import com.renlenix.model.FingerPrint.FaceOrFingerPrintRequest;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.ServerResponse;

import app.core.network.ApiClient;
import app.core.network.ServerCallback;
import common.helper.ApiHelper;

/**
 * National access sign-in: hands the key the sign-in web flow ended with to the server, which
 * answers with the signed-in user. (Login by ID number and code is app.core.service.AuthService.)
 */
public class AuthService {

    /** The screen that set it last gets the results. */
    public static AuthResultListener listener;

    public static void authenticate(FaceOrFingerPrintRequest request) {
        ApiClient.getService().nationalAccessLogin(ApiHelper.buildUrl("/Users/IamLogin"), request).enqueue(authCallback);
    }

    public static final ServerCallback<AuthorizedUserData> authCallback = new ServerCallback<AuthorizedUserData>() {
        @Override
        public void onResult(ServerResponse<AuthorizedUserData> response) {
            if (listener != null)
                listener.onAuthorizationResult(response);
        }
    };
}
