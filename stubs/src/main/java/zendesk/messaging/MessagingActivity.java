/*
 * Stand-in for the Zendesk Messaging SDK's chat screen, which no public registry serves. Only the
 * builder calls the app makes are here: withEngines keeps nothing, and show opens this (empty) screen
 * with the configurations put on the intent through ConfigurationHelper, as the SDK does.
 */
package zendesk.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import zendesk.chat.ChatEngine;
import zendesk.configurations.ConfigurationHelper;
import zendesk.configurations.ConfigurationItem;

public class MessagingActivity extends Activity {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder withEngines(ChatEngine... engines) {
            return this;
        }

        public void show(Context context, ConfigurationItem... configurations) {
            Intent intent = new Intent(context, MessagingActivity.class);
            for (ConfigurationItem configuration : configurations) {
                ConfigurationHelper.getInstance().putConfiguration(intent, configuration);
            }
            context.startActivity(intent);
        }
    }
}
