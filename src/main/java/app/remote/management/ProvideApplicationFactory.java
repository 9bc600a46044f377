/*
 * Dagger factory that returns HceModule.provideApplication on each get(), calling the module every
 * time rather than caching.
 */
package app.remote.management;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApplicationFactory implements Factory<Application> {
    private final HceModule module;

    public ProvideApplicationFactory(HceModule module) {
        this.module = module;
    }

    public static Application provideInstance(HceModule module) {
        return proxyProvideApplication(module);
    }

    public static Application proxyProvideApplication(HceModule instance) {
        // Preconditions.checkNotNull throws a NullPointerException with this message if the module
        // returns null, and otherwise passes the Application through.
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Application get() {
        return provideInstance(module);
    }

    /**
     * Static creator equivalent to the constructor.
     */
    public static ProvideApplicationFactory create(HceModule module) {
        return new ProvideApplicationFactory(module);
    }
}
