/*
 * Builds the AppUpdatesApi binding by passing a Retrofit to
 * ServiceModule.provideVersionsApi$app_googlePlayRelease. The factory holds only the module and a
 * Retrofit provider; resolution waits until get() and ends with a null check on the module's
 * result.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.versions.AppUpdatesApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ServiceModule_ProvideVersionsApi$app_googlePlayReleaseFactory implements Factory<AppUpdatesApi> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideVersionsApi$app_googlePlayReleaseFactory(ServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppUpdatesApi get() {
    // The Retrofit is fetched on every get() rather than in the constructor, so a factory can be
    // created before the Retrofit binding is ready.
    return provideVersionsApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideVersionsApi$app_googlePlayReleaseFactory create(
      ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideVersionsApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static AppUpdatesApi provideVersionsApi$app_googlePlayRelease(ServiceModule instance,
      Retrofit retrofit) {
    // Callers that already hold a Retrofit can use this static method directly; a null return from
    // the module fails here with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionsApi$app_googlePlayRelease(retrofit));
  }
}
