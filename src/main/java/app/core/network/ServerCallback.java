package app.core.network;

import com.renlenix.model.ServerResponse;
import com.renlenix.ui.activity.BaseApp;

import gov.citc.sa.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A server call's callback that always ends in one envelope: the server's own, or a failed one
 * carrying the connection error, so a screen has one path for both.
 */
public abstract class ServerCallback<T> implements Callback<ServerResponse<T>> {

    public abstract void onResult(ServerResponse<T> response);

    @Override
    public void onResponse(Call<ServerResponse<T>> call, Response<ServerResponse<T>> response) {
        ServerResponse<T> body = response.body();
        onResult(body != null ? body : failure(BaseApp.instance.getString(R.string.server_error)));
    }

    @Override
    public void onFailure(Call<ServerResponse<T>> call, Throwable t) {
        onResult(failure(BaseApp.instance.getString(R.string.connection_error)));
    }

    public static <T> ServerResponse<T> failure(String message) {
        ServerResponse<T> response = new ServerResponse<>();
        response.setStatus(false);
        response.setMessage(message);
        return response;
    }
}
