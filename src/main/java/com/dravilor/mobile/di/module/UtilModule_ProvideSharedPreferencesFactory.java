/*
 * Supplies SharedPreferences from UtilModule. get obtains a Context from contextProvider and
 * passes it to the static provide method, which calls the module and checks that the result is not
 * null.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideSharedPreferencesFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // This factory keeps no preferences instance; each call goes back to the module.
    return provideSharedPreferences(module, contextProvider.get());
  }

  public static UtilModule_ProvideSharedPreferencesFactory create(UtilModule module, Provider<Context> contextProvider) {
    return new UtilModule_ProvideSharedPreferencesFactory(module, contextProvider);
  }

  /**
   * A null from the module ends in NullPointerException.
   */
  public static SharedPreferences provideSharedPreferences(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(context));
  }
}
