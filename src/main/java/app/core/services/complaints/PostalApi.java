package app.core.services.complaints;

import com.renlenix.model.Complaints.TelecomUrlModel;
import com.renlenix.model.ServerResponse;

import app.core.network.ServerCallback;

/**
 * The postal complaints site's address from the server. It comes in the telecom one's envelope
 * and goes to the same listener method: the landing screen opens either in the web screen.
 */
public class PostalApi {

    public static final PostalApi instance = new PostalApi();

    public Listener listener;

    public interface Listener extends TelecomApi.Listener {
    }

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
