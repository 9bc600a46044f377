/*
 * Supplies PUBGCardApi instances. get resolves a Retrofit from retrofitProvider and calls the
 * static provide method, which delegates to ServiceModule and refuses a null result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.i_credit_card.data.PUBGCardApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvidePUBGCardApi$app_googlePlayReleaseFactory implements Factory<PUBGCardApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvidePUBGCardApi$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    // Both dependencies are only stored; the Retrofit is not fetched until get runs.
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PUBGCardApi get() {
    return providePUBGCardApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvidePUBGCardApi$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvidePUBGCardApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Can also be called directly with a module and a Retrofit, without the provider; a null from
   * the module ends in NullPointerException.
   */
  public static PUBGCardApi providePUBGCardApi$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.providePUBGCardApi$app_googlePlayRelease(retrofit));
  }
}
