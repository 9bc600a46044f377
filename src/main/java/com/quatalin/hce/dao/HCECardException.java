package com.quatalin.hce.dao;

/** A fault of a wallet card (HCECard). */
public class HCECardException extends RuntimeException {
    public HCECardException(String message) {
        super(message);
    }
}
