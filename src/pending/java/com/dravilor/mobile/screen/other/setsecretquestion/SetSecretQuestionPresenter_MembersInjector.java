/*
 * Fills a SetSecretQuestionPresenter's dependencies. On each injectMembers call it takes the
 * LocalDataSource, the scheduler provider, the AuthUseCase and Prefs from their providers, in that
 * order, and writes them into the presenter. The LocalDataSource belongs to the base presenter
 * type and is set through BasePresenter_MembersInjector; the other three go through the static
 * setters below.
 */
package com.dravilor.mobile.screen.other.setsecretquestion;

import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.prefs.Prefs;
import com.dravilor.mobile.usecase.auth.AuthUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetSecretQuestionPresenter_MembersInjector implements MembersInjector<SetSecretQuestionPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The providers are only stored here; get() is first called during injectMembers.
   */
  public SetSecretQuestionPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.schedulerProvider = schedulerProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<SetSecretQuestionPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<AuthUseCase> authUseCaseProvider,
      Provider<Prefs> prefsProvider) {
    return new SetSecretQuestionPresenter_MembersInjector(localDataSourceProvider, schedulerProvider, authUseCaseProvider, prefsProvider);
  }

  /**
   * A provider that throws stops the sequence, so the fields after it keep their earlier values.
   */
  @Override
  public void injectMembers(SetSecretQuestionPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAuthUseCase(instance, authUseCaseProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  public static void injectSchedulerProvider(SetSecretQuestionPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Assigns the field directly, replacing any AuthUseCase already set, and needs no injector
   * instance.
   */
  public static void injectAuthUseCase(SetSecretQuestionPresenter instance,
      AuthUseCase authUseCase) {
    instance.authUseCase = authUseCase;
  }

  public static void injectPrefs(SetSecretQuestionPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
