package zendesk.configurations;

import android.content.Intent;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A singleton class used to help manage configurations.
 */
public class ConfigurationHelper {

    static String configurationKey = "ZENDESK_CONFIGURATION";

    private static ConfigurationHelper instance = new ConfigurationHelper();

    /**
     * Takes a list of Configurations and a new Configuration, appending the new configuration
     * to the list if it doesn't already contain a Configuration of the same type.
     *
     * @param configurations A list of configurations.
     * @param newConfiguration The new configuration to add.
     * @return A copy of the configurations, with the new configuration added if its type was not yet present.
     */
    public List<ConfigurationItem> withConfiguration(List<ConfigurationItem> configurations,
                                                     ConfigurationItem newConfiguration) {
        // Copying leaves the caller's list unchanged.
        List<ConfigurationItem> newConfigurations = new ArrayList<>(configurations);
        // Matching uses isInstance, so an existing subclass instance also blocks the new item. The
        // first configuration of a type wins, and a duplicate is silently dropped.
        if (findConfiguration(configurations, newConfiguration.getClass()) == null) {
            newConfigurations.add(newConfiguration);
        }
        return newConfigurations;
    }

    /**
     * Attempts to find a ConfigurationItem from a list of configurations.
     *
     * @param configurations A list of configurations to search through. Null values are ignored.
     * @param clazz The type of configuration to search for.
     * @return An instance of clazz if one exists, otherwise null.
     */
    public <E extends ConfigurationItem> E findConfiguration(List<ConfigurationItem> configurations, Class<E> clazz) {
        // This returns the first match in list order. Null entries never match because
        // isInstance(null) is false.
        for (ConfigurationItem configurationItem : configurations) {
            if (clazz.isInstance(configurationItem)) {
                //noinspection unchecked
                return (E) configurationItem;
            }
        }
        return null;
    }

    /**
     * Reads a ConfigurationItem from a Bundle, if it is supplied.
     * @param savedInstanceState The bundle to find a configuration in.
     * @param configurationType The type of configuration to look for.
     * @return The configuration item, if available, otherwise null.
     */
    public <E extends ConfigurationItem> E readConfiguration(Bundle savedInstanceState,
                                                             Class<E> configurationType) {
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(configurationKey)) {
                Serializable item = savedInstanceState.getSerializable(configurationKey);
                // A value of another type under the key yields null rather than a
                // ClassCastException.
                if (configurationType.isInstance(item)) {
                    //noinspection unchecked
                    return (E) item;
                }
            }
        }
        return null;
    }

    public static ConfigurationHelper getInstance() {
        return instance;
    }

    public void putConfiguration(Intent intent, ConfigurationItem configurationItem) {
        // This uses the same key readConfiguration checks, so an intent holds only one
        // configuration and a later put replaces an earlier one.
        intent.putExtra(configurationKey, configurationItem);
    }
}
