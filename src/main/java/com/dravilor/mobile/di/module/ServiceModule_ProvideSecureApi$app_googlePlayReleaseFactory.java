/*
 * Supplies SecureApi from ServiceModule. get takes a Retrofit from retrofitProvider and hands it
 * to the static provide method, which calls the module and throws if it returns null.
 */
package com.dravilor.mobile.di.module;

import com.seldetec.secure_settings.impl.network.SecureApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideSecureApi$app_googlePlayReleaseFactory implements Factory<SecureApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSecureApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SecureApi get() {
    // No instance is stored in this class; each get repeats the provider and module calls.
    return provideSecureApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  /**
   * Static shortcut to the constructor, used when wiring the factory with its module and provider.
   */
  public static ServiceModule_ProvideSecureApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSecureApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static SecureApi provideSecureApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSecureApi$app_googlePlayRelease(retrofit));
  }
}
