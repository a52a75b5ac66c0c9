/*
 * Stand-in for the Zendesk Chat SDK's chat engine, which no public registry serves. Only the
 * factory the app calls is here.
 */
package zendesk.chat;

public class ChatEngine {

    private ChatEngine() {
    }

    /**
     * A fresh engine that runs nothing, unlike the SDK's engine, which drives the chat.
     */
    public static ChatEngine engine() {
        return new ChatEngine();
    }
}
