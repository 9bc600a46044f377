/*
 * Static SDK log: a message whose level passes the current level goes to logcat and then to the
 * app's GIBLogsHandler, if one is set. Levels are ordered NO, ERROR, WARN, INFO, DEBUG, VERBOSE,
 * and the default INFO lets errors, warnings and info through. Each convenience method maps onto
 * write with a fixed level. setup, start, flush and shutdown do nothing.
 */
package com.lormero.sdk.core;

import android.content.Context;
import android.util.Log;

import com.lormero.sdk.GIBLogsHandler;

/**
 * The SDK's log: writes to logcat from the set level up and hands each line to the app's handler.
 */
public class SdkLog {
    public enum LogLevel { NO, ERROR, WARN, INFO, DEBUG, VERBOSE }

    private static volatile LogLevel level = LogLevel.INFO;
    private static volatile GIBLogsHandler handler;

    public static void setHandler(GIBLogsHandler h) { handler = h; }
    public static void setLevel(LogLevel l) { level = l; }
    /**
     * A message passes when its ordinal is not above the set level's. With WARN (2) set, ERROR (1)
     * passes and INFO (3) does not. NO never passes as a message level, and setting NO blocks
     * everything, since ERROR (1) is above 0.
     */
    public static boolean isLoggable(LogLevel l) { return l != LogLevel.NO && l.ordinal() <= level.ordinal(); }

    public static void setup(Context context) {}
    public static void start(Context context) {}
    public static void flush() {}
    public static void shutdown() {}

    private static void write(LogLevel l, String tag, String message) {
        if (!isLoggable(l)) return;
        // VERBOSE and DEBUG both print at Log.DEBUG priority. A null tag or message reaches logcat
        // as an empty string, while the handler still gets the original values.
        Log.println(l == LogLevel.ERROR ? Log.ERROR : l == LogLevel.WARN ? Log.WARN : l == LogLevel.INFO ? Log.INFO : Log.DEBUG,
                tag == null ? "" : tag, message == null ? "" : message);
        // Copied to a local so that a concurrent setHandler(null) cannot cause a
        // NullPointerException between the check and the call.
        final GIBLogsHandler h = handler;
        if (h != null) h.onNewLog(tag, message);
    }

    /**
     * The throwable is appended through its toString, so no stack trace is logged, and a null e
     * prints as "null".
     */
    public static void error(String tag, String message, Throwable e) { write(LogLevel.ERROR, tag, message + ": " + e); }
    public static void logException(String tag, String message, Throwable e) { error(tag, message, e); }
    public static void warn(String tag, String message) { write(LogLevel.WARN, tag, message); }
    public static void info(String tag, String message) { write(LogLevel.INFO, tag, message); }
    public static void debug(String tag, String message) { write(LogLevel.DEBUG, tag, message); }
    public static void d(String tag, String message) { debug(tag, message); }
    public static void log(String tag, String message) { debug(tag, message); }
    public static void trace(String tag, String message) { write(LogLevel.VERBOSE, tag, message); }
}
