/*
 * Stand-in for the Zendesk Chat SDK's Chat entry point, which no public registry serves. Only the
 * members the app calls are here; init keeps the keys and does nothing else.
 */
package zendesk.chat;

import android.content.Context;

public enum Chat {
    INSTANCE;

    private String accountKey;
    private String applicationId;

    public void init(Context context, String accountKey, String applicationId) {
        this.accountKey = accountKey;
        this.applicationId = applicationId;
    }
}
