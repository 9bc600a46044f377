package app.settings;

/** A state of the location provider that Tracker.getStates hands on. */
public final class LocationProviderState {
}
