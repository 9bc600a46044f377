/*
 * Supplies a MyIdUseCase to the Dagger graph by delegating to UseCaseModule.provideMyIdUseCase.
 * Nothing is resolved when the factory is built. Each get() pulls a MyIdService and a Gson from
 * their providers, passes both to the module and rejects a null result. Whether callers share one
 * instance therefore depends on the module method and on any scoping around this factory.
 */
package com.dravilor.mobile.di.module;

import com.google.gson.Gson;
import com.dravilor.mobile.data.api.coroutine.service.MyIdService;
import com.dravilor.mobile.usecase.myid.MyIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UseCaseModule_ProvideMyIdUseCaseFactory implements Factory<MyIdUseCase> {
  private final UseCaseModule module;

  /**
   * Queried on every get() rather than once in the constructor, so each call sees whatever the
   * service binding currently yields.
   */
  private final Provider<MyIdService> apiProvider;

  private final Provider<Gson> gsonProvider;

  public UseCaseModule_ProvideMyIdUseCaseFactory(UseCaseModule module,
      Provider<MyIdService> apiProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public MyIdUseCase get() {
    return provideMyIdUseCase(module, apiProvider.get(), gsonProvider.get());
  }

  public static UseCaseModule_ProvideMyIdUseCaseFactory create(UseCaseModule module,
      Provider<MyIdService> apiProvider, Provider<Gson> gsonProvider) {
    return new UseCaseModule_ProvideMyIdUseCaseFactory(module, apiProvider, gsonProvider);
  }

  public static MyIdUseCase provideMyIdUseCase(UseCaseModule instance, MyIdService api,
      Gson gson) {
    // If the module returns null, this throws NullPointerException with the message below instead
    // of handing null to the injected class.
    return Preconditions.checkNotNull(instance.provideMyIdUseCase(api, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
