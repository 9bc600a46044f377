package com.quatalin.hce.wallet;

/**
 * Collects the holder's details for a new wallet, then creates it. Obtained from
 * {@code HCEAPI.buildWalletCreator}; each setter returns the same creator.
 */
public abstract class WalletCreator {

    public abstract WalletCreator company(String company);

    public abstract WalletCreator hostAppId(String hostAppId);

    public abstract WalletCreator pin(String pin);

    public abstract WalletCreator firstName(String firstName);

    public abstract WalletCreator lastName(String lastName);

    public abstract WalletCreator middleName(String middleName);

    public abstract WalletCreator passphrase(String passphrase);

    public abstract void createWallet();
}
