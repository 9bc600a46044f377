/*
 * A Dagger factory that supplies a String by calling HceModule.provideVersionName with the Context
 * taken from the injected provider. Both get() and the static provideString read the Context fresh
 * from the provider on each call and hand it to providePackageString.
 */
package app.remote.management;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the version name string through HceModule.provideVersionName for injection.
 */
public final class ContextStringFactory implements Factory<String> {
  private final HceModule module;

  private final Provider<Context> contextProvider;

  public ContextStringFactory(HceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static String provideString(HceModule instance, Provider<Context> contextProvider) {
    return providePackageString(instance, contextProvider.get());
  }

  @Override
  public String get() {
    return provideString(module, contextProvider);
  }

  public static ContextStringFactory create(HceModule module,
      Provider<Context> contextProvider) {
    return new ContextStringFactory(module, contextProvider);
  }

  public static String providePackageString(HceModule instance, Context context) {
    // A null from the module is not passed on: checkNotNull throws with this message, so anyone
    // injecting this String never receives null.
    return Preconditions.checkNotNull(instance.provideVersionName(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
