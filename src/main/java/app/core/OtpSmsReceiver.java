package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the four-digit one-time code out of an arriving SMS and hands it to the screen that
 * registered this receiver.
 */
public class OtpSmsReceiver extends BroadcastReceiver {

    private static final Pattern CODE = Pattern.compile("(?<!\\d)\\d{4}(?!\\d)");

    public Object listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction()))
            return;
        StringBuilder body = new StringBuilder();
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent))
            body.append(message.getMessageBody());
        String code = extractCode(body.toString());
        if (code != null && listener instanceof OtpListener)
            ((OtpListener) listener).onOtpReceived(code);
        if (code != null && listener instanceof SmsCodeListener) ((SmsCodeListener) listener).onPinCodeReceived(code);
    }

    /** The first run of exactly four digits, or null. */
    public static String extractCode(String text) {
        Matcher matcher = CODE.matcher(text);
        return matcher.find() ? matcher.group() : null;
    }
}
