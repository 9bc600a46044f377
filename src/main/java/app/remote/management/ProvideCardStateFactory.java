package app.remote.management;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every get() fetches a DeviceKeys and a CardStore3 from their providers and asks the module
 * again. This factory caches nothing.
 */
public final class ProvideCardStateFactory implements Factory<PaymentState> {
    private final CardModule module;
    private final Provider<DeviceKeys> walletSessionProvider;
    private final Provider<CardStore3> cardServiceProvider;

    public ProvideCardStateFactory(CardModule module, Provider<DeviceKeys> walletSessionProvider, Provider<CardStore3> cardServiceProvider) {
        this.module = module;
        this.walletSessionProvider = walletSessionProvider;
        this.cardServiceProvider = cardServiceProvider;
    }

    public static PaymentState provideInstance(CardModule module, Provider<DeviceKeys> walletSessionProvider, Provider<CardStore3> cardServiceProvider) {
        return proxyProvideProvisioningManager(module, walletSessionProvider.get(), cardServiceProvider.get());
    }

    @Override
    public PaymentState get() {
        return provideInstance(module, walletSessionProvider, cardServiceProvider);
    }

    public static ProvideCardStateFactory create(CardModule module, Provider<DeviceKeys> walletSessionProvider, Provider<CardStore3> cardServiceProvider) {
        return new ProvideCardStateFactory(module, walletSessionProvider, cardServiceProvider);
    }

    /**
     * The module method is provideCardState. A null result throws a NullPointerException with this
     * message.
     */
    public static PaymentState proxyProvideProvisioningManager(CardModule instance, DeviceKeys walletSession, CardStore3 cardService) {
        return Preconditions.checkNotNull(instance.provideCardState(walletSession, cardService), "Cannot return null from a non-@Nullable @Provides method");
    }
}
