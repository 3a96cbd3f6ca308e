package app.core.services.complaints;

import com.renlenix.model.Complaints.TelecomUrlModel;
import com.renlenix.model.ServerResponse;

import app.core.network.ServerCallback;

/**
 * The telecom complaints site's address from the server; the answer goes to the screen that
 * registered last.
 */
public class TelecomApi {

    public static final TelecomApi instance = new TelecomApi();

    public Listener listener;

    /** A screen that opens the site's address in the web screen. */
    public interface Listener {
        void onTelecomUrlLoaded(TelecomUrlModel response);

        void showError(String message);
    }

    /** An address goes to the listener; a failed answer or one without an address shows the server's message. */
    public final ServerCallback<TelecomUrlModel> callback = new ServerCallback<TelecomUrlModel>() {
        @Override
        public void onResult(ServerResponse<TelecomUrlModel> response) {
            if (listener == null)
                return;
            if (response.getStatus() && response.getData() != null && response.getData().getWebViewUrl() != null)
                listener.onTelecomUrlLoaded(response.getData());
            else
                listener.showError(response.getMessage());
        }
    };
}
