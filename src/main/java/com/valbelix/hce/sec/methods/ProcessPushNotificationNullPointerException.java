package com.valbelix.hce.sec.methods;

/** Thrown by nothing; ProcessPushNotification names it in a catch. */
public class ProcessPushNotificationNullPointerException extends RuntimeException {
}
