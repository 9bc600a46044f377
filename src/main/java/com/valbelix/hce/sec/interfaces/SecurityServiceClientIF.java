package com.valbelix.hce.sec.interfaces;

/** Reports a compromised device to the wallet's server. */
public interface SecurityServiceClientIF {
    void reportDebug();

    void reportIntegrity();

    void reportRooted();
}
