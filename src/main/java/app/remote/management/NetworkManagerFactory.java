/*
 * Dagger factory that constructs a new NetworkManager on every get(), passing it a DeviceKeys
 * taken from the injected provider.
 */
package app.remote.management;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkManagerFactory implements Factory<NetworkManager> {
    private final Provider<DeviceKeys> walletSessionProvider;

    public NetworkManagerFactory(Provider<DeviceKeys> walletSessionProvider) {
        this.walletSessionProvider = walletSessionProvider;
    }

    public static NetworkManager provideInstance(Provider<DeviceKeys> walletSessionProvider) {
        // The provider is resolved on every call; whether that returns one shared DeviceKeys
        // depends on the provider, not on this factory.
        return new NetworkManager(walletSessionProvider.get());
    }

    @Override
    public NetworkManager get() {
        return provideInstance(walletSessionProvider);
    }

    public static NetworkManagerFactory create(Provider<DeviceKeys> walletSessionProvider) {
        return new NetworkManagerFactory(walletSessionProvider);
    }
}
