package com.lormero.sdk.helpers.session;

import android.os.Handler;

import com.lormero.sdk.SessionListener;
import com.lormero.sdk.core.SdkLog;
import com.lormero.sdk.core.ShardCipher;
import com.lormero.sdk.Constants2;
import com.lormero.sdk.SdkSettings;

import java.util.Map;

/**
 *  Utility helper to safely notify {@link SessionListener} instances
 *  for session-related events.
 *  <p>
 *  All notifications are delivered asynchronously using the provided {@link Handler}
 *  and protected against exceptions thrown by client-side listeners.
 *  </p>
 */
public class SessionNotifier {
    private static final String tag = ShardCipher.lookupDecoded(Constants2.cipherData, Constants2.cipherKey, 67, null);

    /**
     * Callback applied to each registered listener.
     */
    private interface ListenerCallback {
        void accept(SessionListener listener);
    }

    private static void dispatch(Handler handler, ListenerCallback callback) {
        Map<SessionListener, Handler> listeners = SdkSettings.getSessionListeners();
        // With no listeners registered, nothing is posted.
        if(listeners.isEmpty()) return;

        for(Map.Entry<SessionListener, Handler> entry : listeners.entrySet()) {
            if(entry == null) continue;

            Handler targetHandler = entry.getValue();
            // A listener registered without its own handler uses the caller's handler, so the
            // handler must be non-null whenever such a listener exists.
            if(targetHandler == null) targetHandler = handler;

            // Each listener gets its own message, so an exception in one listener is logged and
            // does not stop the others.
            targetHandler.post(() -> {
                try {
                    callback.accept(entry.getKey());
                } catch(Exception e) {
                    SdkLog.logException(tag, "Exception in SessionListener", e);
                }
            });
        }
    }

    /**
     * Notifies all registered listeners about a newly opened session.
     *
     * @param handler handler used to dispatch the callback on a target thread
     * @param sessionId opened session identifier
     */
    public static void notifySessionOpened(Handler handler, String sessionId) {
        String prefix;
        String message;

        prefix = "Session opened: ";

        // "<null>" is used only in the log line; listeners still receive the null id.
        if(sessionId == null) message = "<null>";
        else message = sessionId;
        SdkLog.log(tag, prefix + message);

        dispatch(handler, listener -> listener.onSessionOpened(sessionId));
    }

    /**
     * Notifies all registered listeners that a message is received inside the currently active session.
     *
     * @param handler handler used to dispatch the callback on a target thread
     * @param message message received during the active session
     */
    public static void notifyMessageReceived(Handler handler, String message) {
        String prefix;

        prefix = "Message in active session is received: ";

        // Listeners still receive a null message as null; the placeholder only appears in the log.
        if(message == null) prefix += "<null>";
        else prefix += message;
        SdkLog.log(tag, prefix);

        dispatch(handler, listener -> listener.onReceiveSession(message));
    }
}
