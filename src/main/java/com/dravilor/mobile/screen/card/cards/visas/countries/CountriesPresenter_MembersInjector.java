/*
 * Sets the five dependency fields of a CountriesPresenter through Dagger's MembersInjector
 * contract. The providers passed to create or the constructor are kept for the injector's
 * lifetime. Each injectMembers call pulls one value from each provider and assigns it. The
 * LocalDataSource and ErrorHandlerManager are handed to BasePresenter_MembersInjector before the
 * three fields this presenter declares itself.
 */
package com.dravilor.mobile.screen.card.cards.visas.countries;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CountriesPresenter_MembersInjector implements MembersInjector<CountriesPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * The providers are only stored here; none is called or null-checked until injectMembers runs.
   */
  public CountriesPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
  }

  /**
   * Does the same as calling the constructor. The argument order must follow its five parameters,
   * and the differing Provider types enforce this at compile time.
   */
  public static MembersInjector<CountriesPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<Prefs> prefsProvider) {
    return new CountriesPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, commonUseCaseProvider, schedulerProvider, prefsProvider);
  }

  /**
   * If any get() throws, the fields assigned before it stay set and the rest keep their previous
   * values, because the assignments happen one at a time in this order.
   */
  @Override
  public void injectMembers(CountriesPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectCommonUseCase(instance, commonUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPrefs(instance, prefsProvider.get());
  }

  /**
   * The field is written directly, so commonUseCase, schedulerProvider and prefs on the presenter
   * must be visible from this class rather than private; a null value is stored without complaint.
   */
  public static void injectCommonUseCase(CountriesPresenter instance, CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  public static void injectSchedulerProvider(CountriesPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPrefs(CountriesPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }
}
