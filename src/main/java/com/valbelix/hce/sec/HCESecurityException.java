package com.valbelix.hce.sec;

/** The wallet refused to go on because a security check (debugger, root) fired. */
public class HCESecurityException extends Exception {
    public HCESecurityException(String message) {
        super(message);
    }
}
