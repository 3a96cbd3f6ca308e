package app.core.service;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Login.LoginRequest;
import com.renlenix.model.Login.LoginResponse;
import com.renlenix.model.ServerResponse;

import app.core.network.ApiClient;
import app.core.network.ServerCallback;
import common.helper.ApiHelper;

/**
 * Login by ID number and one-time code. One listener, the screen that set it last, gets the
 * results.
 */
public class AuthService {

    public static final AuthService instance = new AuthService();

    public AuthResultListener listener;

    /** Asks the server to send the code for the ID number. */
    public void login(LoginRequest request) {
        ApiClient.getService().login(ApiHelper.buildUrl("/Users/Login"), request).enqueue(loginCallback);
    }

    public final ServerCallback<LoginResponse> loginCallback = new ServerCallback<LoginResponse>() {
        @Override
        public void onResult(ServerResponse<LoginResponse> response) {
            if (listener != null)
                listener.onLoginResponse(response);
        }
    };

    public final ServerCallback<AuthorizedUserData> verifyOtpCallback = new ServerCallback<AuthorizedUserData>() {
        @Override
        public void onResult(ServerResponse<AuthorizedUserData> response) {
            if (listener != null)
                listener.onUserAuthorized(response);
        }
    };

    public interface AuthResultListener {
        void onLoginResponse(ServerResponse<LoginResponse> serverResponse);

        void onUserAuthorized(ServerResponse<AuthorizedUserData> serverResponse);
    }
}
