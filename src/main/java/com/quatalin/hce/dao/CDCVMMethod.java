package com.quatalin.hce.dao;

/** How the consumer device verified the cardholder. */
public enum CDCVMMethod {
    PASSCODE
}
