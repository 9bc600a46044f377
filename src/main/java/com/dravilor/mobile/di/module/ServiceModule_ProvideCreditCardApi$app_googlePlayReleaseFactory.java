/*
 * Supplies a CreditCardApi by handing a Retrofit from its Provider to ServiceModule, and returns
 * the module's result once it has passed a non-null check.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.i_credit_card.data.CreditCardApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideCreditCardApi$app_googlePlayReleaseFactory implements Factory<CreditCardApi> {
  private final ServiceModule module;

  /**
   * Looked up lazily: nothing is asked of this Provider until get runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideCreditCardApi$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Every call repeats both the Retrofit lookup and the module call.
   */
  @Override
  public CreditCardApi get() {
    return provideCreditCardApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideCreditCardApi$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideCreditCardApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static CreditCardApi provideCreditCardApi$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCreditCardApi$app_googlePlayRelease(retrofit));
  }
}
