package com.lormero.sdk;

/** Implement this interface to receive updates on the current session
 *
 * */
public interface SessionListener {
    /** Is called when a session is opened
     *  @param sessionId session identification string
     * */
    void onSessionOpened(String sessionId);

    /** Is called when session details are received
     * @param poid session identification string
     * */
    default void onReceiveSession(String poid) {
    }
}
