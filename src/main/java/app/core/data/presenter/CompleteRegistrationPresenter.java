package app.core.data.presenter;

import android.content.Intent;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.Registration2Activity;

import app.core.network.ServerCallback;

/**
 * Registration's last reply (the e-mail step of a limited registration).
 */
public class CompleteRegistrationPresenter {

    public static final CompleteRegistrationPresenter INSTANCE = new CompleteRegistrationPresenter();

    /** The registration screen the reply goes to; re-pointed before every call. */
    public Registration2Activity callback;

    /** Marks the screen this presenter reports to. */
    public interface Callback {
    }

    public final ServerCallback<AuthorizedUserData> responseHandler = new ServerCallback<AuthorizedUserData>() {
        @Override
        public void onResult(ServerResponse<AuthorizedUserData> res) {
            complete(callback, res);
        }
    };

    /**
     * The account exists and the server signed the new user in: the user is saved as the session's,
     * as login does, and the main screen replaces the registration and login screens.
     */
    public static void complete(Registration2Activity screen, ServerResponse<AuthorizedUserData> res) {
        screen.hideProgress();
        if (!res.getStatus()) {
            screen.showError(res.getMessage());
            return;
        }
        screen.authorizedUserData = res.getData();
        screen.storage.saveUser(res.getData());
        screen.showToast(res.getMessage());
        screen.startActivity(new Intent(screen, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        screen.finish();
    }
}
