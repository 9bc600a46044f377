package app.remote.management;

/**
 * Log sink of the wallet. Messages are format strings with their arguments; HceModule hands
 * every call on to the debug log and to the SDK's own log.
 */
public interface WalletLogger {

    void error(Throwable ex, String msg, Object... args);

    void warn(String msg, Object... args);

    void info(String msg, Object... args);

    void debug(String msg, Object... args);

    void error(String msg, Object... args);

    void error(Throwable ex);

    /** Short form of debug() that the remote clients and tasks use. */
    default void d(String msg, Object... args) {
        debug(msg, args);
    }

    /** Logged at debug level. */
    default void verbose(String msg, Object... args) {
        debug(msg, args);
    }

    /** A plain line (not a format string) of the card services, at debug level. */
    default void log(String msg) {
        debug("%s", msg);
    }

    default void log(Exception ex) {
        error(ex);
    }
}
