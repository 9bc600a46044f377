package com.valbelix.hce.sec.interfaces;

/** Hands a push message of the remote management server on to its handler. */
public interface RemoteManagementIF {
    void processPushNotification(String pushNotification);
}
