package app.core.data.presenter;

import com.renlenix.model.RegistrationModel.VerfiyOTPResponse;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.Registration2Activity;

import app.core.network.ServerCallback;

/**
 * Registration step 1's reply. A code sent to the mobile comes with no data: the OTP step opens
 * with its countdown. A skipped verification comes with the reference the e-mail step completes
 * with, and that step opens.
 */
public class SubmitMobilePresenter {

    public static final SubmitMobilePresenter INSTANCE = new SubmitMobilePresenter();

    /** The registration screen the reply goes to; re-pointed before every call. */
    public Registration2Activity callback;

    /** Marks the screen this presenter reports to. */
    public interface Callback {
    }

    public final ServerCallback<VerfiyOTPResponse> responseHandler = new ServerCallback<VerfiyOTPResponse>() {
        @Override
        public void onResult(ServerResponse<VerfiyOTPResponse> res) {
            callback.hideProgress();
            if (!res.getStatus()) {
                callback.showError(res.getMessage());
            } else if (res.getData() != null) {
                callback.verifyOtpResponse = res.getData();
                callback.showStep(3);
            } else {
                callback.showStep(2);
                callback.pinView.clearPin();
                callback.pinAutoSubmitEnabled = true;
                callback.otpTimer.start();
            }
        }
    };
}
