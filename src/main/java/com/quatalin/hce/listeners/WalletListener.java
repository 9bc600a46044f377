package com.quatalin.hce.listeners;

/** Tells the app what happened to its wallet. */
public interface WalletListener {
    void walletCreated();

    void walletCreationFailed(Exception exception);

    void cardsDeleted();

    void walletDeleted();
}
