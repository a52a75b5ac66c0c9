package zendesk.configurations;

import java.io.Serializable;

/**
 * Marker interface for all objects that can be applied as Configurations.
 */
public interface ConfigurationItem extends Serializable {
}
