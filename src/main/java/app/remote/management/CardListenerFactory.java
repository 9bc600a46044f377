/*
 * Dagger factory that supplies a CardListener by calling HceModule.provideCardListener on every
 * get call. Nothing is cached, so each get asks the module again. A null result from the module
 * makes the precondition check throw instead of returning null.
 */
package app.remote.management;

import com.quatalin.hce.listeners.CardListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardListenerFactory implements Factory<CardListener> {
    private final HceModule module;

    public CardListenerFactory(HceModule module) {
        this.module = module;
    }

    @Override
    public CardListener get() {
        return provideCardListener(module);
    }

    /**
     * Static route for callers without a factory instance; it delegates to the null-checked
     * provider.
     */
    public static CardListener provideCardListener(HceModule module) {
        return provideNonNullCardListener(module);
    }

    public static CardListener provideNonNullCardListener(HceModule module) {
        return Preconditions.checkNotNull(
                module.provideCardListener(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Creates a new factory bound to the given module on each call.
     */
    public static CardListenerFactory create(HceModule module) {
        return new CardListenerFactory(module);
    }
}
