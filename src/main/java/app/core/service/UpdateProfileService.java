package app.core.service;

import com.renlenix.model.BaseServerResponse;
import com.renlenix.model.Login.AuthorizedUserData;
import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.UpdateProfileActivity;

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

    public final ReplyCallback<ServerResponse<AuthorizedUserData>> sameMobileCallback =
            new ReplyCallback<>(() -> listener, res -> listener.handleProfileResponse(res));

    public final ReplyCallback<BaseServerResponse> differentMobileCallback = new ReplyCallback<>(() -> listener, res -> {
        listener.onResponse(res);
        if (!res.getStatus())
            return;
        listener.showStep(1);
        listener.pinView.clearPin();
        listener.resendTimer.start();
    });

    public final ReplyCallback<ServerResponse<AuthorizedUserData>> verifyOtpCallback =
            new ReplyCallback<>(() -> listener, res -> listener.handleProfileResponse(res));
}
