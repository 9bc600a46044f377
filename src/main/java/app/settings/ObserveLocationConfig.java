package app.settings;

/** A feature of location observation that SettingsSource reports as enabled. */
public final class ObserveLocationConfig {
}
