/*
 * Dagger factory that builds a PaymentState through CardModule.provideCardState from a DeviceKeys
 * and a WalletCardStore, refusing a null result.
 */
package app.remote.management;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() fetches a DeviceKeys and a WalletCardStore from their providers and asks the module
 * again. This factory caches nothing.
 */
public final class ProvideCardStateFactory implements Factory<PaymentState> {
    /**
     * The same CardModule instance is asked on every get().
     */
    private final CardModule module;
    private final Provider<DeviceKeys> walletSessionProvider;
    private final Provider<WalletCardStore> cardServiceProvider;

    public ProvideCardStateFactory(CardModule module, Provider<DeviceKeys> walletSessionProvider, Provider<WalletCardStore> cardServiceProvider) {
        this.module = module;
        this.walletSessionProvider = walletSessionProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    public static PaymentState provideInstance(CardModule module, Provider<DeviceKeys> walletSessionProvider, Provider<WalletCardStore> cardServiceProvider) {
        // Resolves DeviceKeys before WalletCardStore; if either provider throws, the module is not
        // called.
        return proxyProvideProvisioningManager(module, walletSessionProvider.get(), cardServiceProvider.get());
    }

    @Override
    public PaymentState get() {
        return provideInstance(module, walletSessionProvider, cardServiceProvider);
    }

    /**
     * Static creator equivalent to the constructor; providers are stored, not resolved, until
     * get().
     */
    public static ProvideCardStateFactory create(CardModule module, Provider<DeviceKeys> walletSessionProvider, Provider<WalletCardStore> cardServiceProvider) {
        return new ProvideCardStateFactory(module, walletSessionProvider, cardServiceProvider);
    }

    /**
     * Despite its name this calls provideCardState, and checkNotNull turns a null return into a
     * NullPointerException carrying the given message.
     */
    public static PaymentState proxyProvideProvisioningManager(CardModule instance, DeviceKeys walletSession, WalletCardStore cardService) {
        return Preconditions.checkNotNull(instance.provideCardState(walletSession, cardService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
