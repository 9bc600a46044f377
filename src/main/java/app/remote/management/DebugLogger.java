/*
 * Writes the wallet's debug output to Logcat under one tag, one level per method, and formats each
 * message with its arguments only when there are any. The overloads of error take a throwable, a
 * message with arguments, or both.
 */
package app.remote.management;

import android.util.Log;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The wallet's debug log: Logcat under the tag "HceWallet", messages formatted with their arguments. */
@Singleton
public class DebugLogger {
    private static final String TAG = "HceWallet";

    @Inject
    public DebugLogger() {
    }

    /**
     * With no arguments the message is logged as it stands, so a message holding a stray "%" (such
     * as "100%") is never handed to String.format, where it would throw.
     */
    private static String format(String msg, Object... args) {
        return args == null || args.length == 0 ? msg : String.format(msg, args);
    }

    public void error(Throwable ex, String msg, Object... args) {
        Log.e(TAG, format(msg, args), ex);
    }

    public void warn(String msg, Object... args) {
        Log.w(TAG, format(msg, args));
    }

    public void info(String msg, Object... args) {
        Log.i(TAG, format(msg, args));
    }

    public void debug(String msg, Object... args) {
        Log.d(TAG, format(msg, args));
    }

    public void error(String msg, Object... args) {
        Log.e(TAG, format(msg, args));
    }

    /**
     * String.valueOf turns a throwable with no message into the text "null".
     */
    public void error(Throwable ex) {
        Log.e(TAG, String.valueOf(ex.getMessage()), ex);
    }
}
