/*
 * Stand-in for the Zendesk Chat SDK's chat configuration, which no public registry serves. Only the
 * builder calls the app makes are here; they keep nothing, as nothing reads the values.
 */
package zendesk.chat;

import zendesk.configurations.ConfigurationItem;

public class ChatConfiguration implements ConfigurationItem {

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        public Builder withPreChatFormEnabled(boolean enabled) {
            return this;
        }

        public Builder withNameFieldStatus(PreChatFormFieldStatus status) {
            return this;
        }

        public Builder withEmailFieldStatus(PreChatFormFieldStatus status) {
            return this;
        }

        public Builder withPhoneFieldStatus(PreChatFormFieldStatus status) {
            return this;
        }

        public Builder withDepartmentFieldStatus(PreChatFormFieldStatus status) {
            return this;
        }

        public Builder withAgentAvailabilityEnabled(boolean enabled) {
            return this;
        }

        /**
         * Always a new configuration that holds none of the builder's settings, unlike the SDK,
         * where they shape the pre-chat form.
         */
        public ChatConfiguration build() {
            return new ChatConfiguration();
        }
    }
}
