/*
 * Builds an AuthUseCase by pulling an Api, a SchedulerProvider, an EncoderUtil and Prefs from
 * their providers and passing them to UseCaseModule.provideAuthUseCase. The instance that create()
 * returns holds the module and the four providers. get() resolves the providers in argument order
 * and hands off to the static provideAuthUseCase, which rejects a null result. Nothing is cached
 * here, so each get() call runs the module method again.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.EncoderUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideAuthUseCaseFactory implements Factory<AuthUseCase> {
  private final UseCaseModule module;

  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Yields the EncoderUtil that the module receives as its md5Util argument.
   */
  private final Provider<EncoderUtil> md5UtilProvider;

  private final Provider<Prefs> prefsProvider;

  public UseCaseModule_ProvideAuthUseCaseFactory(UseCaseModule module, Provider<Api> apiProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<EncoderUtil> md5UtilProvider,
      Provider<Prefs> prefsProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
    this.md5UtilProvider = md5UtilProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public AuthUseCase get() {
    return provideAuthUseCase(
        module, apiProvider.get(), schedulerProvider.get(), md5UtilProvider.get(), prefsProvider.get());
  }

  public static UseCaseModule_ProvideAuthUseCaseFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<EncoderUtil> md5UtilProvider, Provider<Prefs> prefsProvider) {
    return new UseCaseModule_ProvideAuthUseCaseFactory(module, apiProvider, schedulerProvider, md5UtilProvider, prefsProvider);
  }

  public static AuthUseCase provideAuthUseCase(UseCaseModule instance, Api api,
      SchedulerProvider schedulerProvider, EncoderUtil md5Util, Prefs prefs) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get() never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthUseCase(api, schedulerProvider, md5Util, prefs));
  }
}
