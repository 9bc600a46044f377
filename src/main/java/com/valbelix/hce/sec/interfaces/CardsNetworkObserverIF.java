package com.valbelix.hce.sec.interfaces;

/** The wallet's state as the security checks read it before they let a call through. */
public interface CardsNetworkObserverIF {
    boolean isNotInitialized();

    boolean isWalletCreated();
}
