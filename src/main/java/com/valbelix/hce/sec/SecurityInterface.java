package com.valbelix.hce.sec;

/**
 * What the wallet does when a security check fires; {@link HCEAPISecurity} calls these before it
 * refuses to go on. The wallet manager reports and wipes; by default nothing more happens.
 */
public interface SecurityInterface {
    default void handleDebugging() {
    }

    default void handleRooted() {
    }
}
