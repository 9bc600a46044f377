/*
 * Supplies SurveyApi through ServiceModule's provideSurveyService method. get takes a Retrofit
 * from retrofitProvider, and the static provide method passes it on and checks that the returned
 * API is not null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.survey.data.SurveyApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideSurveyService$app_googlePlayReleaseFactory implements Factory<SurveyApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideSurveyService$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SurveyApi get() {
    // The Retrofit is looked up on each call, not when the factory is built.
    return provideSurveyService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideSurveyService$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideSurveyService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException if the module returns null; otherwise it returns the module's API
   * as it is.
   */
  public static SurveyApi provideSurveyService$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideSurveyService$app_googlePlayRelease(retrofit));
  }
}
