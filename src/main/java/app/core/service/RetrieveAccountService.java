package app.core.service;

import android.content.Intent;

import com.renlenix.model.BaseServerResponse;
import com.renlenix.model.RetrieveAccount.AccountRetrviveResponse;
import com.renlenix.model.RetrieveAccount.VerifiyAnotherMobileOtpResponse;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.MainActivity;
import com.renlenix.ui.activity.RetrieveAccountActivity;

import app.core.network.ServerCallback;
import app.core.service.otp.OtpService;
import gov.citc.sa.R;

/**
 * Account retrieval's replies. The server found the account and sent a code to the other mobile:
 * the code page opens. That code verified, the server either matched the mobile to the account
 * holder and retrieved it, or sent a code to the account's e-mail, which the same page then takes.
 * Failures go to the screen's onResponse.
 */
public class RetrieveAccountService {

    public static final RetrieveAccountService instance = new RetrieveAccountService();

    /** The retrieval screen the replies go to (set in its onCreate). */
    public RetrieveAccountActivity listener;

    public interface Listener {
        void onResponse(BaseServerResponse response);
    }

    public final ServerCallback<AccountRetrviveResponse> retrieveCallback = new ServerCallback<AccountRetrviveResponse>() {
        @Override
        public void onResult(ServerResponse<AccountRetrviveResponse> res) {
            listener.hideLoading();
            if (!res.getStatus()) {
                listener.onResponse(OtpService.envelope(res));
                return;
            }
            listener.retrieveResponse = res.getData();
            listener.showStep(1);
            listener.pinView.clearPin();
            listener.resendTimer.start();
        }
    };

    public final ServerCallback<VerifiyAnotherMobileOtpResponse> verifyMobileOtpCallback = new ServerCallback<VerifiyAnotherMobileOtpResponse>() {
        @Override
        public void onResult(ServerResponse<VerifiyAnotherMobileOtpResponse> res) {
            onVerified(res);
        }
    };

    public final ServerCallback<VerifiyAnotherMobileOtpResponse> verifyEmailOtpCallback = verifyMobileOtpCallback;

    public void onVerified(ServerResponse<VerifiyAnotherMobileOtpResponse> res) {
        RetrieveAccountActivity screen = listener;
        screen.hideLoading();
        VerifiyAnotherMobileOtpResponse data = res.getData();
        if (res.getStatus() && data.getIsMatchedAndRetrieved()) {
            // signed in as the retrieved user, as after login
            screen.verifyOtpResponse = data;
            screen.authorizedUser = data.getUserData();
            screen.storage.saveUser(data.getUserData());
            screen.showToast(res.getMessage());
            screen.startActivity(new Intent(screen, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            screen.finish();
        } else if (res.getStatus() && data.getIsEmailOtpSent()) {
            screen.verifyOtpResponse = data;
            screen.emailOtpMode = true;
            screen.pinLabel.setText(screen.getString(R.string.pincode_enter_email, data.getEMail()));
            screen.pinView.clearPin();
            screen.resendTimer.start();
        } else {
            screen.onResponse(OtpService.envelope(res));
        }
    }
}
