package app.core.service;

import java.util.function.Consumer;
import java.util.function.Supplier;

import app.core.ui.activity.base.BaseActivity;
import gov.citc.sa.R;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A server call's callback: the reply's envelope goes to the handler; no reply (no connection, the
 * server down, an HTTP error) stops the screen's loading and says the server can't be reached.
 * The screen is looked up when the reply comes, since the services re-point it before each call.
 */
public class ReplyCallback<T> implements Callback<T> {

    public final Supplier<? extends BaseActivity> screen;
    public final Consumer<T> handler;

    public ReplyCallback(Supplier<? extends BaseActivity> screen, Consumer<T> handler) {
        this.screen = screen;
        this.handler = handler;
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.body() != null)
            handler.accept(response.body());
        else
            onFailure(call, new IllegalStateException("HTTP " + response.code()));
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        BaseActivity activity = screen.get();
        if (activity == null)
            return;
        activity.hideLoading();
        activity.showError(activity.getString(R.string.server_unreachable));
    }
}
