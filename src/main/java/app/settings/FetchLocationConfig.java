package app.settings;

/** How a single location fix is fetched (SettingsSource.getConfig, Resolver.resolve). */
public final class FetchLocationConfig {
}
