package app.core.service;

import com.renlenix.model.BaseServerResponse;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.UpdateProfileActivity;

import app.core.network.ServerCallback;
import app.core.service.otp.OtpService;

/**
 * Profile update replies. With the same mobile the server updates at once and returns the user;
 * with a new mobile it first sends a code to that mobile (the code page opens) and updates once
 * the code is verified.
 */
public class UpdateProfileService {

    public static final UpdateProfileService instance = new UpdateProfileService();

    /** The profile screen the replies go to (set in its onCreate). */
    public UpdateProfileActivity listener;

    public interface Listener {
        void onResponse(BaseServerResponse response);

        /** The updated user, or why not. */
        void handleProfileResponse(ServerResponse<AuthorizedUserData> response);
    }

    public final ServerCallback<AuthorizedUserData> sameMobileCallback = new ServerCallback<AuthorizedUserData>() {
        @Override
        public void onResult(ServerResponse<AuthorizedUserData> res) {
            listener.handleProfileResponse(res);
        }
    };

    public final ServerCallback<Object> differentMobileCallback = new ServerCallback<Object>() {
        @Override
        public void onResult(ServerResponse<Object> res) {
            listener.onResponse(OtpService.envelope(res));
            if (!res.getStatus())
                return;
            listener.showStep(1);
            listener.pinView.clearPin();
            listener.resendTimer.start();
        }
    };

    public final ServerCallback<AuthorizedUserData> verifyOtpCallback = sameMobileCallback;
}
