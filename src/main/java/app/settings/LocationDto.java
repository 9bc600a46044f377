package app.settings;

/** A location that the location tracker captured and hands on. */
public final class LocationDto {
}
