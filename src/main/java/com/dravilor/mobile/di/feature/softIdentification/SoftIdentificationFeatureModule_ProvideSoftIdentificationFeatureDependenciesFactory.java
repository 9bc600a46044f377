/*
 * Supplies SoftIdentificationFeatureDependencies by taking a Retrofit, a Prefs and an
 * IpakLocaleManager from their providers and passing them, together with the held module instance,
 * to the module's provideSoftIdentificationFeatureDependencies method. get() resolves the three
 * providers at call time, in argument order, and then hands off to the static method. Callers that
 * already hold the values can call that static method directly. The factory caches nothing, so
 * each get() repeats the provider lookups and the module call.
 */
package com.dravilor.mobile.di.feature.softIdentification;

import com.dravilor.i_soft_identification.impl.SoftIdentificationFeatureDependencies;
import com.aldavik.app.IpakLocaleManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureDependenciesFactory implements Factory<SoftIdentificationFeatureDependencies> {
  private final SoftIdentificationFeatureModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<IpakLocaleManager> ipakLocaleManagerProvider;

  public SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureDependenciesFactory(
      SoftIdentificationFeatureModule module, Provider<Retrofit> retrofitProvider,
      Provider<Prefs> prefsProvider, Provider<IpakLocaleManager> ipakLocaleManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.prefsProvider = prefsProvider;
    this.ipakLocaleManagerProvider = ipakLocaleManagerProvider;
  }

  @Override
  public SoftIdentificationFeatureDependencies get() {
    // A null result from the module method makes checkNotNullFromProvides throw a
    // NullPointerException, so null never reaches the caller.
    return provideSoftIdentificationFeatureDependencies(module, retrofitProvider.get(), prefsProvider.get(), ipakLocaleManagerProvider.get());
  }

  public static SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureDependenciesFactory create(
      SoftIdentificationFeatureModule module, Provider<Retrofit> retrofitProvider,
      Provider<Prefs> prefsProvider, Provider<IpakLocaleManager> ipakLocaleManagerProvider) {
    return new SoftIdentificationFeatureModule_ProvideSoftIdentificationFeatureDependenciesFactory(module, retrofitProvider, prefsProvider, ipakLocaleManagerProvider);
  }

  public static SoftIdentificationFeatureDependencies provideSoftIdentificationFeatureDependencies(
      SoftIdentificationFeatureModule instance, Retrofit retrofit, Prefs prefs,
      IpakLocaleManager ipakLocaleManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideSoftIdentificationFeatureDependencies(retrofit, prefs, ipakLocaleManager));
  }
}
