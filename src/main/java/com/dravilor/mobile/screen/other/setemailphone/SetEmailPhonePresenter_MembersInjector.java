/*
 * Fills the dependency fields of an already constructed SetEmailPhonePresenter through Dagger's
 * MembersInjector contract. The injector keeps one javax.inject Provider per dependency.
 * injectMembers pulls a value from each provider and hands it to a static setter: first the two
 * inherited fields, through BasePresenter_MembersInjector, then the three the presenter declares
 * itself. It holds nothing but the providers, so one instance can inject any number of presenters.
 */
package com.dravilor.mobile.screen.other.setemailphone;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.main.MainUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetEmailPhonePresenter_MembersInjector implements MembersInjector<SetEmailPhonePresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<MainUseCase> mainUseCaseProvider;

  /**
   * Providers are stored but not resolved, so no dependency is obtained until injectMembers runs.
   */
  public SetEmailPhonePresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Prefs> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<MainUseCase> mainUseCaseProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
    this.mainUseCaseProvider = mainUseCaseProvider;
  }

  /**
   * Static factory taking the same five providers in the same order as the constructor.
   */
  public static MembersInjector<SetEmailPhonePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider, Provider<Prefs> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<MainUseCase> mainUseCaseProvider) {
    return new SetEmailPhonePresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, prefsProvider, schedulerProvider, mainUseCaseProvider);
  }

  /**
   * Calls get() once per field on every injection; whether that yields a fresh or shared object
   * depends on each provider's binding.
   */
  @Override
  public void injectMembers(SetEmailPhonePresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectMainUseCase(instance, mainUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so prefs, schedulerProvider and mainUseCase must stay visible to
   * this package; no null check is made, so a null value is stored as is.
   */
  public static void injectPrefs(SetEmailPhonePresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectSchedulerProvider(SetEmailPhonePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectMainUseCase(SetEmailPhonePresenter instance, MainUseCase mainUseCase) {
    instance.mainUseCase = mainUseCase;
  }
}
