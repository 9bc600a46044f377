/*
 * Adapts NetworkModule.provideMyHomeApi$app_googlePlayRelease to a Factory<MyHomeApi>. get() takes
 * the current Retrofit from its provider, passes it with the stored module to the static helper,
 * and returns the MyHomeApi the module builds once it is confirmed non-null.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.datasource.remote.myhome.MyHomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideMyHomeApi$app_googlePlayReleaseFactory implements Factory<MyHomeApi> {
  /**
   * One module instance serves all get() calls.
   */
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideMyHomeApi$app_googlePlayReleaseFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MyHomeApi get() {
    return provideMyHomeApi$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideMyHomeApi$app_googlePlayReleaseFactory create(
      NetworkModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideMyHomeApi$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static MyHomeApi provideMyHomeApi$app_googlePlayRelease(NetworkModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideMyHomeApi$app_googlePlayRelease(retrofit));
  }
}
