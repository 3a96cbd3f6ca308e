package app.core.service.otp;

import com.renlenix.model.BaseServerResponse;
import com.renlenix.model.Otp.SendOtpRequest;

import app.core.network.ApiClient;
import app.core.service.ReplyCallback;
import app.core.ui.activity.base.BaseActivity;
import common.helper.ApiHelper;

/**
 * Sends a one-time code again, by SMS to a mobile or by e-mail, for the flow the request's
 * reference GUID names. The server's answer (sent, or why not) goes to the screen's onResponse.
 */
public class OtpService {

    public static final OtpService instance = new OtpService();

    /** The screen that asked for an SMS code. */
    public Listener listener;
    /** The screen that asked for an e-mail code. */
    public EmailListener emailListener;

    public interface Listener {
        void onResponse(BaseServerResponse response);
    }

    public interface EmailListener {
        void onResponse(BaseServerResponse response);
    }

    public final ReplyCallback<BaseServerResponse> otpCallback =
            new ReplyCallback<>(() -> (BaseActivity) listener, res -> listener.onResponse(res));

    public final ReplyCallback<BaseServerResponse> emailOtpCallback =
            new ReplyCallback<>(() -> (BaseActivity) emailListener, res -> emailListener.onResponse(res));

    /** A new code by SMS to request.MobileNo. */
    public void sendOtp(SendOtpRequest request) {
        String url = ApiHelper.buildUrl("/Otp/SendOtp");
        ApiClient.getService().sendOtp(url, request).enqueue(otpCallback);
    }
}
