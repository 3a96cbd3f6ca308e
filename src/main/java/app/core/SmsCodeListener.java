package app.core;

/**
 * A screen that takes the PIN code from an arriving SMS (OtpSmsReceiver delivers it).
 */
public interface SmsCodeListener {
    void onPinCodeReceived(String pinCode);
}
