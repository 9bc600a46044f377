/*
 * Passes each log call straight on to the card SDK's HCELogger, with arguments unformatted, so
 * formatting is left to that logger. log writes through its file method; the other methods map one
 * to one onto its levels.
 */
package app.remote.management;

import com.quatalin.hce.internal.common.HCELogger;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The wallet SDK's own log: every call goes to the SDK's HCELogger. */
@Singleton
public class HceSdkLogger {
    private final HCELogger log = new HCELogger();

    @Inject
    public HceSdkLogger() {
    }

    public void log(String msg) {
        log.file(msg);
    }

    public void error(Throwable ex, String msg, Object... args) {
        log.e(ex, msg, args);
    }

    public void warn(String msg, Object... args) {
        log.w(msg, args);
    }

    public void info(String msg, Object... args) {
        log.i(msg, args);
    }

    public void debug(String msg, Object... args) {
        log.d(msg, args);
    }

    public void error(String msg, Object... args) {
        log.e(msg, args);
    }

    /**
     * A null exception message is logged as the text "null".
     */
    public void error(Throwable ex) {
        log.e(ex, String.valueOf(ex.getMessage()));
    }
}
