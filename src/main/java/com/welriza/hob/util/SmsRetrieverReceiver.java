/*
 * Handles the SMS_RETRIEVED broadcast from the Play services SMS retriever and routes its status
 * to the listener field. On SUCCESS the listener gets the consent intent to launch; on TIMEOUT it
 * gets a timeout call. The owner must set listener before the broadcast arrives, because with none
 * set every broadcast is dropped.
 */
package com.welriza.hob.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives the SMS User Consent broadcast: the consent screen's intent when a matching SMS has
 * arrived, or the end of the five-minute wait.
 */
public class SmsRetrieverReceiver extends BroadcastReceiver {

    public SmsRetrieverListener listener;

    public interface SmsRetrieverListener {
        void onConsentIntent(Intent consentIntent);

        void onTimeout();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || !SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
            return;
        }
        Bundle extras = intent.getExtras();
        // A broadcast without extras, or without a status among them, is ignored.
        Status status = extras != null ? (Status) extras.get(SmsRetriever.EXTRA_STATUS) : null;
        if (status == null) {
            return;
        }
        switch (status.getStatusCode()) {
            case CommonStatusCodes.SUCCESS:
                Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                // A SUCCESS that carries no consent intent produces no callback.
                if (consentIntent != null) {
                    listener.onConsentIntent(consentIntent);
                }
                break;
            // Any other status code produces no callback.
            case CommonStatusCodes.TIMEOUT:
                listener.onTimeout();
                break;
        }
    }
}
