/*
 * Dagger factory that hands out the WalletListener from HceModule; get and provideWalletListener
 * both route through checkedWalletListener, which rejects null.
 */
package app.remote.management;

import com.quatalin.hce.listeners.WalletListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletListenerFactory implements Factory<WalletListener> {
    private final HceModule module;

    public WalletListenerFactory(HceModule module) {
        this.module = module;
    }

    @Override
    public WalletListener get() {
        return provideWalletListener(this.module);
    }

    public static WalletListener provideWalletListener(HceModule instance) {
        return checkedWalletListener(instance);
    }

    public static WalletListener checkedWalletListener(HceModule instance) {
        // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
        // the module returns null.
        return Preconditions.checkNotNull(instance.provideWalletListener(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static alternative to the constructor; nothing is cached, so every get asks the module
     * again.
     */
    public static WalletListenerFactory create(HceModule module) {
        return new WalletListenerFactory(module);
    }
}
