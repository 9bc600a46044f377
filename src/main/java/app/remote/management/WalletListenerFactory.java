package app.remote.management;

import com.quatalin.hce.listeners.WalletListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get asks the module again; nothing is cached here.
 */
public final class WalletListenerFactory implements Factory<WalletListener> {
    private final AppModule2 module;

    public WalletListenerFactory(AppModule2 module) {
        this.module = module;
    }

    @Override
    public WalletListener get() {
        return provideWalletListener(this.module);
    }

    public static WalletListener provideWalletListener(AppModule2 instance) {
        return checkedWalletListener(instance);
    }

    public static WalletListener checkedWalletListener(AppModule2 instance) {
        // A null from the module fails at once with NullPointerException carrying this message.
        return Preconditions.checkNotNull(instance.provideWalletListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static WalletListenerFactory create(AppModule2 module) {
        return new WalletListenerFactory(module);
    }
}
