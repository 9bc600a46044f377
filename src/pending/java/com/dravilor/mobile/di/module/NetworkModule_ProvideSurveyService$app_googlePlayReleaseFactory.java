/*
 * Supplies SurveyApi by calling NetworkModule.provideSurveyService$app_googlePlayRelease with the
 * Retrofit from its provider. get() resolves Retrofit on each call and delegates to the static
 * helper, which turns a null module result into a NullPointerException.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.survey.data.SurveyApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideSurveyService$app_googlePlayReleaseFactory implements Factory<SurveyApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideSurveyService$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApi get() {
    return provideSurveyService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideSurveyService$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideSurveyService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Static, so a caller already holding a NetworkModule and a Retrofit can reach the module method
   * without building a factory.
   */
  public static SurveyApi provideSurveyService$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyService$app_googlePlayRelease(retrofit));
  }
}
