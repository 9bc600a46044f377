/*
 * Interface for a key-to-value lookup, a feature set and a fetch configuration.
 */
package app.settings;

import java.util.Set;

public interface SettingsSource {
    String lookupKey(String key);

    Set<ObserveLocationConfig> getFeatures();

    FetchLocationConfig getConfig();
}
