package app.core.services;

import com.renlenix.model.ServerResponse;

import app.core.network.ServerCallback;
import app.core.ui.activity.base.BaseActivity;

/**
 * The face/fingerprint save call's answer: it goes to the screen last set as listener, which
 * hides its progress and shows the server's message.
 */
public class FingerprintApi {

    public static final FingerprintApi instance = new FingerprintApi();

    /** A screen that waits on the save answer; it is a BaseActivity. */
    public interface Listener {
    }

    public Listener listener;

    public final ServerCallback<Object> callback = new ServerCallback<Object>() {
        @Override
        public void onResult(ServerResponse<Object> response) {
            BaseActivity activity = (BaseActivity) listener;
            activity.hideProgress();
            if (response.getStatus())
                activity.showMessage(response.getMessage());
            else
                activity.showError(response.getMessage());
        }
    };
}
