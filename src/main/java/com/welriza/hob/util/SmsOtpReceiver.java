/*
 * Listens for SMS_RECEIVED broadcasts and passes the first four consecutive digits found in any
 * message to the registered OtpListener. The listener is static, so constructing a new receiver
 * replaces the listener that every instance reports to.
 */
package com.welriza.hob.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Receives incoming SMS and hands the first four-digit code in a message to the OTP screen.
 */
public class SmsOtpReceiver extends BroadcastReceiver {

    /**
     * find() matches four digits anywhere, so in "Code 123456" the code taken is "1234".
     */
    private static final Pattern OTP = Pattern.compile("\\d{4}");

    /**
     * The screen waiting for a code; cleared when that screen stops.
     */
    public static OtpListener otpListener;

    public interface OtpListener {
        void onOtpReceived(String otp);
    }

    public SmsOtpReceiver(OtpListener listener) {
        otpListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts that arrive with no listener set, or with another action, are ignored.
        if (otpListener == null || !Telephony.Sms.Intents.SMS_RECEIVED_ACTION.equals(intent.getAction())) {
            return;
        }
        for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
            String body = message.getMessageBody();
            // A null body is matched as an empty string and yields no code.
            Matcher matcher = OTP.matcher(body != null ? body : "");
            if (matcher.find()) {
                otpListener.onOtpReceived(matcher.group());
                // Only the first code found is reported, even when the broadcast carries several
                // message parts.
                return;
            }
        }
    }
}
