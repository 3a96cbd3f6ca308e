package app.core.api.auth;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.Login.LoginResponse;
import com.renlenix.model.ServerResponse;

/**
 * A screen that takes the national access sign-in results from AuthService.
 */
public interface AuthResultListener {

    /** The signed-in user once the server confirmed the national access sign-in. */
    void onAuthorizationResult(ServerResponse<AuthorizedUserData> response);

    void onUserDataResult(ServerResponse<AuthorizedUserData> response);

    void onLoginResult(ServerResponse<LoginResponse> response);
}
