package com.valbelix.hce.sec.interfaces;

/** The wallet's key rollover; while it is suspended the wallet takes no calls. */
public interface KeyRolloverWrapper {
    boolean isSuspended();
}
