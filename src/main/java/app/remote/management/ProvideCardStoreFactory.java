/*
 * Dagger factory that obtains a WalletCardStore from CardModule.provideCardStore, passing an
 * application context, a logger, a CardInstanceChecker and a NetworkManager, and rejecting a null
 * result.
 */
package app.remote.management;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() resolves all four providers and calls the module again. Nothing is cached here, so
 * each call can yield a new WalletCardStore.
 */
public final class ProvideCardStoreFactory implements Factory<WalletCardStore> {
    private final CardModule module;
    private final Provider<Context> appContextProvider;
    private final Provider<WalletLogger> loggerProvider;
    /**
     * Despite the field name, this supplies a CardInstanceChecker, which reaches the module as its
     * store argument.
     */
    private final Provider<CardInstanceChecker> storageProvider;
    private final Provider<NetworkManager> networkManagerProvider;

    public ProvideCardStoreFactory(CardModule module, Provider<Context> appContextProvider, Provider<WalletLogger> loggerProvider, Provider<CardInstanceChecker> storageProvider, Provider<NetworkManager> networkManagerProvider) {
        this.module = module;
        this.appContextProvider = appContextProvider;
        this.loggerProvider = loggerProvider;
        this.storageProvider = storageProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    public static WalletCardStore provideInstance(CardModule module, Provider<Context> appContextProvider, Provider<WalletLogger> loggerProvider, Provider<CardInstanceChecker> storageProvider, Provider<NetworkManager> networkManagerProvider) {
        // Providers are resolved left to right: context, logger, checker, then network manager. A
        // throwing provider stops the later ones and the module call.
        return proxyProvideCardService(module, appContextProvider.get(), loggerProvider.get(), storageProvider.get(), networkManagerProvider.get());
    }

    @Override
    public WalletCardStore get() {
        return provideInstance(module, appContextProvider, loggerProvider, storageProvider, networkManagerProvider);
    }

    /**
     * Static creator equivalent to the constructor; no provider is resolved until get().
     */
    public static ProvideCardStoreFactory create(CardModule module, Provider<Context> appContextProvider, Provider<WalletLogger> loggerProvider, Provider<CardInstanceChecker> storageProvider, Provider<NetworkManager> networkManagerProvider) {
        return new ProvideCardStoreFactory(module, appContextProvider, loggerProvider, storageProvider, networkManagerProvider);
    }

    /**
     * checkNotNull throws a NullPointerException with the given message when provideCardStore
     * returns null; otherwise the store is returned as is.
     */
    public static WalletCardStore proxyProvideCardService(CardModule instance, Context appContext, WalletLogger logger, CardInstanceChecker store, NetworkManager networkManager) {
        return Preconditions.checkNotNull(instance.provideCardStore(appContext, logger, store, networkManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
