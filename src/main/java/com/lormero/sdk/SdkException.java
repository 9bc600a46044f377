/*
 * Checked exception that carries only a message, used for SDK errors.
 */
package com.lormero.sdk;

public class SdkException extends Exception {
    public SdkException(String message) {
        super(message);
    }
}
