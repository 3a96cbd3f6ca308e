package app.core;

/**
 * A screen that takes the one-time code from an arriving SMS.
 */
public interface OtpListener {
    void onOtpReceived(String otp);
}
