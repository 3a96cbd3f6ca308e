package app.core.data.presenter;

import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.RegistrationModel.VerfiyOTPResponse;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.Registration2Activity;

import app.core.network.ServerCallback;

/**
 * Registration step 2's replies: a limited registration's verified code opens the e-mail step, a
 * full one's completes the registration, and a resend's failure is shown.
 */
public class OtpPresenter {

    public static final OtpPresenter INSTANCE = new OtpPresenter();

    /** The registration screen the replies go to; re-pointed before every call. */
    public Registration2Activity callback;

    /** Marks the screen this presenter reports to. */
    public interface Callback {
    }

    public final ServerCallback<VerfiyOTPResponse> verifyHandler = new ServerCallback<VerfiyOTPResponse>() {
        @Override
        public void onResult(ServerResponse<VerfiyOTPResponse> res) {
            callback.hideProgress();
            if (!res.getStatus()) {
                callback.showError(res.getMessage());
                return;
            }
            callback.verifyOtpResponse = res.getData();
            callback.showStep(3);
        }
    };

    public final ServerCallback<AuthorizedUserData> fullAccessHandler = new ServerCallback<AuthorizedUserData>() {
        @Override
        public void onResult(ServerResponse<AuthorizedUserData> res) {
            CompleteRegistrationPresenter.complete(callback, res);
        }
    };

    public final ServerCallback<Object> resendHandler = new ServerCallback<Object>() {
        @Override
        public void onResult(ServerResponse<Object> res) {
            if (!res.getStatus())
                callback.showError(res.getMessage());
        }
    };
}
