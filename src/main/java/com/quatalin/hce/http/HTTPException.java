package com.quatalin.hce.http;

/** A failed HTTP call: why it failed, and the HTTP status when there was one (0 otherwise). */
public class HTTPException extends Exception {

    public enum Reason {
        Unknown,
        Timeout,
        Serialization
    }

    private final int statusCode;
    private final Reason reason;

    public HTTPException(int statusCode, Reason reason, String message) {
        super(message);
        this.statusCode = statusCode;
        this.reason = reason;
    }

    public HTTPException(Reason reason, String message) {
        this(0, reason, message);
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Reason getReason() {
        return reason;
    }
}
