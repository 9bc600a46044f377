/*
 * Produces a PersonalAccountsUseCase by feeding an Api and a SchedulerProvider into
 * UseCaseModule.providePersonalAccounts. The factory keeps providers, not values. Each get()
 * therefore triggers fresh lookups of both dependencies before the module call. The module
 * method's result is then checked for null. create() is an equivalent shortcut for the constructor
 * with the same three arguments.
 */
package com.dravilor.mobile.di.module;

import com.dravilor.mobile.data.api.Api;
import com.dravilor.mobile.usecase.personalaccounts.PersonalAccountsUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvidePersonalAccountsFactory implements Factory<PersonalAccountsUseCase> {
  private final UseCaseModule module;

  /**
   * Held as a Provider so the Api is only obtained when a use case is actually requested.
   */
  private final Provider<Api> apiProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UseCaseModule_ProvidePersonalAccountsFactory(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public PersonalAccountsUseCase get() {
    // Both lookups happen on every call; calling get() twice runs the module method twice unless
    // something outside this class caches the result.
    return providePersonalAccounts(module, apiProvider.get(), schedulerProvider.get());
  }

  public static UseCaseModule_ProvidePersonalAccountsFactory create(UseCaseModule module,
      Provider<Api> apiProvider, Provider<SchedulerProvider> schedulerProvider) {
    return new UseCaseModule_ProvidePersonalAccountsFactory(module, apiProvider, schedulerProvider);
  }

  public static PersonalAccountsUseCase providePersonalAccounts(UseCaseModule instance,
      Api api, SchedulerProvider schedulerProvider) {
    // Wraps the module call so that a null result fails fast with a NullPointerException carrying
    // this message.
    return Preconditions.checkNotNull(instance.providePersonalAccounts(api, schedulerProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
