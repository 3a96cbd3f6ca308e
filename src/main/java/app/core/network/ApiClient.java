/*
 * Builds the single Retrofit service lazily on the first getService call and reuses it for every
 * later caller.
 */
package app.core.network;

import android.os.Handler;
import android.os.Looper;

import com.renlenix.model.Login.AuthorizedUserData;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit client. Every call names its full URL (ApiHelper.buildUrl), carries the
 * signed-in user's token, and every callback runs on the main thread.
 */
public class ApiClient {

    private static ApiService service;

    /**
     * Synchronized, so threads racing on the first call still build only one client.
     */
    public static synchronized ApiService getService() {
        if (service == null) {
            Handler main = new Handler(Looper.getMainLooper());
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // The user is read on every request, so signing in or out changes the
                        // header without rebuilding the client; with no user or no token, the
                        // request goes out unchanged.
                        AuthorizedUserData user = HttpClient.getInstance().authorizedUserData;
                        return chain.proceed(user == null || user.getToken() == null ? chain.request()
                                : chain.request().newBuilder().header("Token", user.getToken()).build());
                    })
                    .build();
            // Absolute @Url values replace this base URL.
            service = new Retrofit.Builder()
                    .baseUrl("http://localhost/")
                    .client(client)
                    .callbackExecutor(main::post)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService.class);
        }
        return service;
    }
}
