/*
 * Sets the three dependency fields of an already built UpdatesJobService for Dagger's members
 * injection. One javax.inject Provider is held per dependency. injectMembers asks each provider
 * for a value and hands it to a static helper that assigns the matching field directly. That
 * direct assignment works only because those fields are not private and sit in this package.
 */
package com.dravilor.mobile.service.updates;

import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatesJobService_MembersInjector implements MembersInjector<UpdatesJobService> {
  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Prefs> prefsProvider;

  public UpdatesJobService_MembersInjector(Provider<AuthUseCase> authUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefsProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<UpdatesJobService> create(
      Provider<AuthUseCase> authUseCaseProvider, Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    return new UpdatesJobService_MembersInjector(authUseCaseProvider, schedulerProvider, prefsProvider);
  }

  @Override
  public void injectMembers(UpdatesJobService instance) {
    // Fields are filled in the order auth, scheduler, prefs. If a provider throws, the fields
    // after it stay unset.
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * Static, so a component that already holds the value can set this one field without building an
   * injector. A null instance throws NullPointerException.
   */
  public static void injectAuthUseCase(UpdatesJobService instance, AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectSchedulerProvider(UpdatesJobService instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPrefs(UpdatesJobService instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
