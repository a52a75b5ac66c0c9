/*
 * Stand-in for the Zendesk Chat SDK's pre-chat form field status, which no public registry serves.
 * Only the value the app uses is here.
 */
package zendesk.chat;

public enum PreChatFormFieldStatus {
    /**
     * The SDK's enum also has OPTIONAL and HIDDEN.
     */
    REQUIRED
}
