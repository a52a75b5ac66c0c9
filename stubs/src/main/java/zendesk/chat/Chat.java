/*
 * Stand-in for the Zendesk Chat SDK's Chat entry point, which no public registry serves. Only the
 * members the app calls are here; init does nothing.
 */
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    public void init(Context context, String accountKey, String applicationId) {
    }
}
