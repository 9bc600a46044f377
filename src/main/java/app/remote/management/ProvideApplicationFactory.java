package app.remote.management;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideApplicationFactory implements Factory<Application> {
    private final AppModule2 module;

    public ProvideApplicationFactory(AppModule2 module) {
        this.module = module;
    }

    /**
     * This returns the module's stored application. The same object also backs the Context
     * binding. A null result throws a NullPointerException rather than being injected.
     */
    public static Application provideInstance(AppModule2 module) {
        return proxyProvideApplication(module);
    }

    public static Application proxyProvideApplication(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Application get() {
        return provideInstance(module);
    }

    public static ProvideApplicationFactory create(AppModule2 module) {
        return new ProvideApplicationFactory(module);
    }
}
