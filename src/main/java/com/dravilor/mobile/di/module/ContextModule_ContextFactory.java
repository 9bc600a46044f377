/*
 * Exposes ContextModule's Context to Dagger; each get() calls the module's context() and
 * null-checks the result.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ContextFactory implements Factory<Context> {
  private final ContextModule module;

  public ContextModule_ContextFactory(ContextModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return context(module);
  }

  public static ContextModule_ContextFactory create(ContextModule module) {
    return new ContextModule_ContextFactory(module);
  }

  public static Context context(ContextModule instance) {
    // Fails with NullPointerException instead of handing out a null Context.
    return Preconditions.checkNotNullFromProvides(instance.context());
  }
}
