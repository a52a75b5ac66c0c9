/*
 * Receives Firebase Cloud Messaging pushes and token refreshes, passing both to CleverTap and
 * saving readable messages to the local notification table. onMessageReceived drops any payload
 * that has the "af-uinstall-tracking" key. For other non-empty data payloads, it copies the data
 * into a Bundle, reports a viewed event to CleverTap and lets CleverTap render pushes that it
 * flags as its own. It then scans every key, filling the body, title, image and deeplink locals
 * and the static fields. A NotificationModel is inserted only when a body arrived. onNewToken
 * hands each refreshed token to CleverTap.
 */
package com.welriza.hob.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.clevertap.android.sdk.CleverTapAPI;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.welriza.hob.core.database.AppDatabase;
import com.welriza.hob.notification.storage.NotificationModel;
import com.welriza.hob.util.DateUtils;

import java.util.Map;

import org.json.JSONObject;

public class HobMessageService extends FirebaseMessagingService {

    private final String source = "";
    private final String medium = "";
    NotificationCompat.Builder notificationBuilder = null;
    String emptyText = "";
    int priority = 4;
    /**
     * These static fields are shared by every instance of the service. Each keeps the value from
     * the last message that carried its key, because none is cleared when a new message starts.
     */
    private static String accountId = "";
    private static String pivot = "";
    private static String ttl = "";
    private static String rnv = "";
    private static String pushAmp = "";
    private static String bc = "";
    private static String bi = "";
    private static String ck = "";
    private static String dt = "";
    private static String id = "";
    private static String pn = "";
    private static String pr = "";
    private static String af = "";

    private static String campaign = "";
    private static String pid = "";
    private static String isRetargeting  = "";
    private String body = "";
    /**
     * Replaced only when a message has an "af" key, so it keeps the previous message's JSON
     * otherwise.
     */
    JSONObject afJson = new JSONObject();
    private final Integer defaultId = 0;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);

        try {
            // An uninstall-tracking payload ends handling here, before CleverTap sees it or
            // anything is stored.
            if (remoteMessage.getData().containsKey("af-uinstall-tracking")) {
                return;
            }

            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {

                // CleverTap's calls take a Bundle, so every data entry is copied over as a string.
                Bundle extras = new Bundle();
                for(Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
                    extras.putString(entry.getKey(), entry.getValue());

                }
                // The viewed event is sent for every data message, including those not from
                // CleverTap. It is sent before the origin check.
                CleverTapAPI.getDefaultInstance(this).pushNotificationViewedEvent(extras);
                // Let CleverTap handle pushes that originate from it
                if (CleverTapAPI.getNotificationInfo(extras).fromCleverTap) {
                    // Only CleverTap-flagged pushes get a system notification here. Other pushes
                    // are stored below but not displayed by this method.
                    CleverTapAPI.createNotification(getApplicationContext(), extras);
                }
                Log.d("HobMessageService", "onMessageReceived: " + remoteMessage.getData());

                NotificationModel notificationModel = new NotificationModel();
                Map<String, String> data = remoteMessage.getData();
                String title = "";
                String image = "";
                String url = "";
                // body is an instance field, so it is reset for each message so that an earlier
                // message's text cannot be saved again.
                this.body = "";
                if (data.size() > 0) {
                    // Key checks are case-insensitive except for "type" and "id". If a payload
                    // holds both "nm" and "NM", whichever comes later in the map's iteration sets
                    // the body.
                    for (Map.Entry<String, String> entry : data.entrySet()) {
                        if (entry.getKey().equals("type"))
                        {
                            String value = entry.getValue();
                        }
                        else if(entry.getKey().equals("type")){
                            String value = entry.getValue();
                        }
                      else if(entry.getKey().equals("id")){
               // A non-numeric "id" value throws NumberFormatException. The outer catch then ends
               // handling, so nothing is stored.
               int notifyId = Integer.parseInt(entry.getValue());
                    }
                        if (entry.getKey().equalsIgnoreCase("wzrk_bp")) {
                            image = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("nm")) {
                            this.body = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("nt")) {
                            title = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_dl")) {
                            url = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_acct_id")) {
                            accountId = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_pivot")) {
                            pivot = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_ttl")) {
                            ttl = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_rnv")) {
                            rnv = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_push_amp")) {
                            pushAmp = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_bc")) {
                            bc = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_bi")) {
                            bi = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_ck")) {
                            ck = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_dt")) {
                            dt = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_id")) {
                            id = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("wzrk_pn")) {
                            pn = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("pr")) {
                            pr = entry.getValue();
                        }
                        if (entry.getKey().equalsIgnoreCase("af")) {
                            af = entry.getValue();
                            // A malformed "af" string throws JSONException and ends the loop
                            // through the outer catch. Keys not yet visited are left unread.
                            afJson = new JSONObject(af);
                            // optString returns an empty string for a missing key, so absent
                            // fields become "" rather than null.
                            campaign = afJson.optString("c");
                            pid = afJson.optString("pid");
                            isRetargeting = afJson.optString("is_retargeting");
                            Log.d("cleverTapJson:", afJson.toString());

                        }

                    }


                }

                // Storage depends only on "nm". For example, a payload with "nt"="Sale" and no
                // "nm" is not saved, while "nm"="Hi" with no title is saved with an empty title.
                if (!this.body.isEmpty()) {
                    notificationModel.setBody(this.body);
                    notificationModel.setTitle(title);
                    notificationModel.setImageUrl(image);
                    notificationModel.setDate(DateUtils.getCurrentDateTime());
                    notificationModel.setDeeplinkUrl(url);
                    // The insert runs synchronously on the thread that delivered the message.
                    AppDatabase
                            .getInstance()
                            .getNotificationDao()
                            .insert(notificationModel);
                }
            }
        }
        catch (Exception e){

        }
    }


    @Override
    public void onNewToken(String renewToken){
        super.onNewToken(renewToken);
        // Each refreshed token is sent straight to CleverTap, so CleverTap can keep pushing to
        // this device.
        CleverTapAPI.getDefaultInstance(getApplicationContext()).pushFcmRegistrationId(renewToken, true);
    }



    @Override
    public void onCreate() {
        super.onCreate();
    }
}
