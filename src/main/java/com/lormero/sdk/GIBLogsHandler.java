package com.lormero.sdk;

/**
 * Receives the SDK's log lines.
 */
public interface GIBLogsHandler {
    void onNewLog(String tag, String message);
}
