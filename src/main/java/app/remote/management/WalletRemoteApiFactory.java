/*
 * Dagger factory that calls the package-private @Inject constructor of WalletRemoteApi itself;
 * unlike the module-backed factories it applies no null check, since a constructor cannot return
 * null.
 */
package app.remote.management;

import com.quatalin.hce.http.HTTPClient;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds WalletRemoteApi directly. Every get() creates a new instance from the current HTTPClient,
 * DeviceKeys and WalletLogger providers. Inside HceModule the HTTPClient binding is the wrapped
 * client, so status rewriting applies.
 */
public final class WalletRemoteApiFactory implements Factory<WalletRemoteApi> {
    /**
     * Kept as providers, not values, so each get() uses what they return at that moment.
     */
    private final Provider<HTTPClient> httpClientProvider;
    private final Provider<DeviceKeys> walletSessionProvider;
    private final Provider<WalletLogger> loggerProvider;

    public WalletRemoteApiFactory(Provider<HTTPClient> httpClientProvider, Provider<DeviceKeys> walletSessionProvider, Provider<WalletLogger> loggerProvider) {
        this.httpClientProvider = httpClientProvider;
        this.walletSessionProvider = walletSessionProvider;
        this.loggerProvider = loggerProvider;
    }

    public static WalletRemoteApi provideInstance(Provider<HTTPClient> httpClientProvider, Provider<DeviceKeys> walletSessionProvider, Provider<WalletLogger> loggerProvider) {
        // Providers are resolved in constructor-parameter order (HTTP client, DeviceKeys, logger);
        // a throwing provider stops the later ones.
        return new WalletRemoteApi(httpClientProvider.get(), walletSessionProvider.get(), loggerProvider.get());
    }

    @Override
    public WalletRemoteApi get() {
        return provideInstance(httpClientProvider, walletSessionProvider, loggerProvider);
    }

    /**
     * Static creator equivalent to the constructor; nothing is resolved until get().
     */
    public static WalletRemoteApiFactory create(Provider<HTTPClient> httpClientProvider, Provider<DeviceKeys> walletSessionProvider, Provider<WalletLogger> loggerProvider) {
        return new WalletRemoteApiFactory(httpClientProvider, walletSessionProvider, loggerProvider);
    }
}
