package app.core.service.otp;

import com.renlenix.model.BaseServerResponse;
import com.renlenix.model.Otp.SendOtpRequest;
import com.renlenix.model.ServerResponse;

import app.core.network.ApiClient;
import app.core.network.ServerCallback;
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

    public final ServerCallback<Object> otpCallback = new ServerCallback<Object>() {
        @Override
        public void onResult(ServerResponse<Object> res) {
            listener.onResponse(envelope(res));
        }
    };

    public final ServerCallback<Object> emailOtpCallback = new ServerCallback<Object>() {
        @Override
        public void onResult(ServerResponse<Object> res) {
            emailListener.onResponse(envelope(res));
        }
    };

    /** A new code by SMS to request.MobileNo. */
    public void sendOtp(SendOtpRequest request) {
        ApiClient.getService().sendOtp(ApiHelper.buildUrl("/Otp/SendOtp"), request).enqueue(otpCallback);
    }

    /** A reply's status and message alone, as the screens' onResponse takes them. */
    public static BaseServerResponse envelope(ServerResponse<?> res) {
        BaseServerResponse envelope = new BaseServerResponse();
        envelope.setStatus(res.getStatus());
        envelope.setMessage(res.getMessage());
        envelope.setErrorCode(res.getErrorCode());
        return envelope;
    }
}
