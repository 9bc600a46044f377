package app.remote.management;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the version name string through AppModule2.provideVersionName for injection.
 */
public final class ContextStringFactory implements Factory<String> {
  private final AppModule2 module;

  private final Provider<Context> contextProvider;

  public ContextStringFactory(AppModule2 module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static String provideString(AppModule2 instance, Provider<Context> contextProvider) {
    return providePackageString(instance, contextProvider.get());
  }

  @Override
  public String get() {
    // Each call resolves the context and asks the module again; nothing is cached.
    return provideString(module, contextProvider);
  }

  public static ContextStringFactory create(AppModule2 module,
      Provider<Context> contextProvider) {
    return new ContextStringFactory(module, contextProvider);
  }

  public static String providePackageString(AppModule2 instance, Context context) {
    // A null version name fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(instance.provideVersionName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
