/*
 * Supplies KoronaService to Dagger: get() takes a Retrofit from the stored provider, calls
 * ServiceModule.provideKoronaService$app_googlePlayRelease with it, and returns the result after a
 * null check. The module object is set once, in the constructor.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.coroutine.service.KoronaService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class ServiceModule_ProvideKoronaService$app_googlePlayReleaseFactory implements Factory<KoronaService> {
  private final ServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ServiceModule_ProvideKoronaService$app_googlePlayReleaseFactory(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public KoronaService get() {
    // Each call reruns the module method; this factory keeps no instance between calls.
    return provideKoronaService$app_googlePlayRelease(module, retrofitProvider.get());
  }

  public static ServiceModule_ProvideKoronaService$app_googlePlayReleaseFactory create(ServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new ServiceModule_ProvideKoronaService$app_googlePlayReleaseFactory(module, retrofitProvider);
  }

  public static KoronaService provideKoronaService$app_googlePlayRelease(ServiceModule instance, Retrofit retrofit) {
    // A null service from the module ends here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideKoronaService$app_googlePlayRelease(retrofit));
  }
}
