/*
 * Offers log calls by level with a format string and arguments, but each level method has an empty
 * body, so every call produces no output, including file, which forwards to i.
 */
package com.quatalin.hce.internal.common;

public final class HCELogger {
    public void d(String format, Object... args) {
    }

    public void e(String format, Object... args) {
    }

    public void e(Throwable cause, String format, Object... args) {
    }

    public void file(String format, Object... args) {
        try {
            i(format, args);
        } catch (com.quatalin.hce.internal.common.HCELogger$ParseException unused) {
        }
    }

    public void i(String format, Object... args) {
    }

    public void v(String format, Object... args) {
    }

    public void w(String format, Object... args) {
    }

    private static final int LENGTH = 2000;
    private static final String tag = "TTTT";
}
