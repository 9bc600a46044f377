package app.remote.management;

import com.quatalin.hce.internal.callback.EmptyCallback;
import com.quatalin.hce.wallet.WalletCreator;

/**
 * Holds what a {@link WalletCreator} was given; the wallet manager's subclass sends it on in
 * createWallet. The wallet pin opens the card session, the company is the client code and the
 * passphrase its secret. An unset application id falls back to the host app id there.
 */
abstract class WalletCreationStep extends WalletCreator {
    String sessionId;
    String firstName;
    String lastName;
    String middleName;
    String phone;
    String applicationId;
    String clientCode;
    String clientSecret;
    String sdkVersion;
    String deviceModel;
    EmptyCallback callback;

    @Override
    public WalletCreator company(String company) {
        this.clientCode = company;
        return this;
    }

    @Override
    public WalletCreator hostAppId(String hostAppId) {
        this.applicationId = hostAppId;
        return this;
    }

    @Override
    public WalletCreator pin(String pin) {
        this.sessionId = pin;
        return this;
    }

    @Override
    public WalletCreator firstName(String firstName) {
        this.firstName = firstName;
        return this;
    }

    @Override
    public WalletCreator lastName(String lastName) {
        this.lastName = lastName;
        return this;
    }

    @Override
    public WalletCreator middleName(String middleName) {
        this.middleName = middleName;
        return this;
    }

    @Override
    public WalletCreator passphrase(String passphrase) {
        this.clientSecret = passphrase;
        return this;
    }
}
