/*
 * Populates a PaymentCategoriesPresenter's six injected fields from providers supplied at
 * construction. injectMembers first fills the local data source and error handler through
 * BasePresenter_MembersInjector. It then sets paymentUseCase, prefs, schedulerProvider and
 * fileUtils through the static setters. Every provider is queried once per call, and nothing is
 * kept once the call returns.
 */
package com.dravilor.mobile.screen.payment.paymentcategories;

import com.callatia.file.api.FileUtils;
import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;
import com.aldavik.shared_pref.api.Prefs;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentCategoriesPresenter_MembersInjector implements MembersInjector<PaymentCategoriesPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  private final Provider<Prefs> prefsProvider;

  /**
   * As in the payment presenter's injector, this Provider field is named schedulerProvider, and
   * its get() yields the SchedulerProvider value stored on the presenter.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<FileUtils> fileUtilsProvider;

  /**
   * Only stores the six providers; none is asked for a value until injectMembers is called.
   */
  public PaymentCategoriesPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<Prefs> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FileUtils> fileUtilsProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.prefsProvider = prefsProvider;
    this.schedulerProvider = schedulerProvider;
    this.fileUtilsProvider = fileUtilsProvider;
  }

  public static MembersInjector<PaymentCategoriesPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<Prefs> prefsProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<FileUtils> fileUtilsProvider) {
    return new PaymentCategoriesPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, paymentUseCaseProvider, prefsProvider, schedulerProvider, fileUtilsProvider);
  }

  @Override
  public void injectMembers(PaymentCategoriesPresenter instance) {
    // If any get() throws, every field after it stays unassigned. For example, a failing fileUtils
    // provider leaves only fileUtils unset, while a failing localDataSource provider leaves all
    // six unset.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectPrefs(instance, prefsProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectFileUtils(instance, fileUtilsProvider.get());
  }

  public static void injectPaymentUseCase(PaymentCategoriesPresenter instance,
      PaymentUseCase paymentUseCase) {
    instance.paymentUseCase = paymentUseCase;
  }

  public static void injectPrefs(PaymentCategoriesPresenter instance, Prefs prefs) {
    instance.prefs = prefs;
  }

  public static void injectSchedulerProvider(PaymentCategoriesPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  /**
   * Stores the FileUtils instance on the presenter without a null check. Because the method is
   * static, it can set this one field on any instance without an injector.
   */
  public static void injectFileUtils(PaymentCategoriesPresenter instance, FileUtils fileUtils) {
    instance.fileUtils = fileUtils;
  }
}
