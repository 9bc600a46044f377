/*
 * Holds private static default values for timeouts, intervals, delays, a count and a threshold;
 * the class has no methods.
 */
package app.settings;

public final class AppConstants {
    private static final long DEFAULT_TIMEOUT_MS = 60000L;
    private static final int DEFAULT_COUNT = 5;
    private static final long DEFAULT_INTERVAL_MS = 60000L;
    private static final float DEFAULT_THRESHOLD = 500.0F;
    private static final long SHORT_DELAY_MS = 10000L;
    private static final long LONG_DELAY_MS = 30000L;
}
