/*
 * Fills the dependency fields of an ExchangeRatePresenter that already exists. The constructor or
 * create captures seven providers, and injectMembers later pulls one value from each and writes it
 * into the presenter. The two fields belonging to BasePresenter go through
 * BasePresenter_MembersInjector first, then the presenter's own five go through the static setters
 * below. Nothing is constructed here, so the presenter must exist before injectMembers runs.
 */
package com.dravilor.mobile.screen.exchange.rates;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.info.InfoUseCase;
import com.dravilor.mobile.util.FinanceUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeRatePresenter_MembersInjector implements MembersInjector<ExchangeRatePresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks them again. Whether that
   * yields a shared or a fresh object depends on how each provider is bound.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<InfoUseCase> infoUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<FinanceUtil> financeUtilProvider;

  /**
   * No argument is checked for null; a null provider only fails, with a NullPointerException, when
   * injectMembers calls get on it.
   */
  public ExchangeRatePresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<InfoUseCase> infoUseCaseProvider,
      Provider<Prefs> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<FinanceUtil> financeUtilProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
    this.resUtilProvider = resUtilProvider;
    this.financeUtilProvider = financeUtilProvider;
  }

  /**
   * Gives the same result as calling the constructor, with the arguments passed through in the
   * same order.
   */
  public static MembersInjector<ExchangeRatePresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<InfoUseCase> infoUseCaseProvider,
      Provider<Prefs> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<FinanceUtil> financeUtilProvider) {
    return new ExchangeRatePresenter_MembersInjector(
        localDataSourceProvider,
        errorHandlerManagerProvider,
        infoUseCaseProvider,
        prefsProvider,
        schedulerProvider,
        resUtilProvider,
        financeUtilProvider);
  }

  @Override
  public void injectMembers(ExchangeRatePresenter instance) {
    // Base-class fields go through the base injector's static methods so their assignment stays in
    // one place, and they are written before the presenter's own fields.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectInfoUseCase(instance, infoUseCaseProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectFinanceUtil(instance, financeUtilProvider.get());
  }

  /**
   * Writing fields directly means infoUseCase, prefs, schedulerProvider, resUtil and financeUtil
   * must stay non-private in ExchangeRatePresenter. Because these setters are public and static,
   * code that injects by hand can call them too.
   */
  public static void injectInfoUseCase(ExchangeRatePresenter instance, InfoUseCase infoUseCase) {
    instance.infoUseCase = infoUseCase;
  }

  public static void injectPrefs(ExchangeRatePresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectSchedulerProvider(ExchangeRatePresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectResUtil(ExchangeRatePresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectFinanceUtil(ExchangeRatePresenter instance, FinanceUtil financeUtil) {
    instance.financeUtil = financeUtil;
  }
}
