package com.quatalin.hce.http;

/** A fault while a SynchronousHTTPCallback hands its outcome over. */
public class SynchronousCallbackException extends RuntimeException {
    public SynchronousCallbackException(String message) {
        super(message);
    }
}
