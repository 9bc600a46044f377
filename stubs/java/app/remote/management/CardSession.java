package app.remote.management;

import android.content.Context;

/**
 * Stand-in for the card-payments SDK's card session (outside code no registry serves): holds the
 * session id the wallet pin opens; the SDK's session handling is not rebuilt.
 */
public class CardSession {
    private final Context context;
    private final String sessionId;

    public CardSession(Context context, String sessionId) {
        this.context = context;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }
}
