/*
 * Supplies FirebaseAnalytics from UtilModule. get takes a Context from contextProvider, and the
 * static provide method asks the module for the analytics object with it, throwing if the module
 * returns null.
 */
package com.dravilor.mobile.di.module;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UtilModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final UtilModule module;

  private final Provider<Context> contextProvider;

  public UtilModule_ProvideFirebaseAnalyticsFactory(UtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is requested on each get, not stored when the factory is built.
    return provideFirebaseAnalytics(module, contextProvider.get());
  }

  public static UtilModule_ProvideFirebaseAnalyticsFactory create(UtilModule module, Provider<Context> contextProvider) {
    return new UtilModule_ProvideFirebaseAnalyticsFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module's method returns null.
   */
  public static FirebaseAnalytics provideFirebaseAnalytics(UtilModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(context));
  }
}
