/*
 * Fills the dependency fields of a SuppliersPresenter that already exists, following Dagger's
 * MembersInjector contract. The constructor or create stores seven Providers. Each later
 * injectMembers call asks every Provider for a value and writes it into the presenter. The two
 * fields declared on the base presenter are set first through BasePresenter_MembersInjector. The
 * five fields of this presenter follow, set by the static methods below, which assign the fields
 * directly and so need them reachable from this package.
 */
package com.dravilor.mobile.screen.payment.suppliers;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.analytics.AnalyticsManager;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds nothing but the Providers, so one injector can fill any number of SuppliersPresenter
 * instances.
 */
public final class SuppliersPresenter_MembersInjector implements MembersInjector<SuppliersPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  /**
   * Holds a Provider of SchedulerProvider, not a scheduler itself; the presenter receives whatever
   * its get() returns at injection time.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<Prefs> prefsProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public SuppliersPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefsProvider,
      Provider<ResUtil> resUtilProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.prefsProvider = prefsProvider;
    this.resUtilProvider = resUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  /**
   * Static factory that passes its seven Providers straight to the constructor in the same order,
   * so both entry points build the same injector.
   */
  public static MembersInjector<SuppliersPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<Prefs> prefsProvider,
      Provider<ResUtil> resUtilProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    return new SuppliersPresenter_MembersInjector(localDataSourceProvider,
        errorHandlerManagerProvider, paymentUseCaseProvider, schedulerProvider, prefsProvider, resUtilProvider, analyticsManagerProvider);
  }

  @Override
  public void injectMembers(SuppliersPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectResUtil(instance, resUtilProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
  }

  /**
   * Each static inject method sets a single field, so code that needs just that field can call it
   * without a Provider or an injector instance.
   */
  public static void injectPaymentUseCase(SuppliersPresenter instance,
      PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }

  public static void injectSchedulerProvider(SuppliersPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectPrefs(SuppliersPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectResUtil(SuppliersPresenter instance, ResUtil resUtil) {
    instance.resUtil = resUtil;
  }

  public static void injectAnalyticsManager(SuppliersPresenter instance,
          AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }
}
