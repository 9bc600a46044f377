/*
 * Fills a FraudPresenter's injected fields under Dagger's MembersInjector contract. It keeps the
 * five providers handed to create or the constructor, and on each injectMembers call it takes one
 * value from each. The LocalDataSource and ErrorHandlerManager go through
 * BasePresenter_MembersInjector. VisaUseCase, CommonUseCase and SchedulerProvider go through the
 * static setters below.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.common.CommonUseCase;
import com.dravilor.mobile.usecase.visa.VisaUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FraudPresenter_MembersInjector implements MembersInjector<FraudPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<VisaUseCase> visaUseCaseProvider;

  private final Provider<CommonUseCase> commonUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Keeps the providers as given, without calling or checking them; a null one fails only when
   * injectMembers reaches its get().
   */
  public FraudPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<VisaUseCase> visaUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.visaUseCaseProvider = visaUseCaseProvider;
    this.commonUseCaseProvider = commonUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Passes the providers to the constructor in the same order. The VisaUseCase and CommonUseCase
   * providers are different types, so mixing them up is a compile error.
   */
  public static MembersInjector<FraudPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<VisaUseCase> visaUseCaseProvider,
      Provider<CommonUseCase> commonUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FraudPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, visaUseCaseProvider, commonUseCaseProvider, schedulerProvider);
  }

  /**
   * Repeated calls reassign all five fields from fresh get() results. An exception from one
   * provider leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(FraudPresenter instance) {
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectVisaUseCase(instance, visaUseCaseProvider.get());
    injectCommonUseCase(instance, commonUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Public and static, so a caller can set this one field without building an injector; it assigns
   * directly, so a null argument leaves the field null.
   */
  public static void injectVisaUseCase(FraudPresenter instance, VisaUseCase visaUseCase) {
    instance.visaUseCase = visaUseCase;
  }

  public static void injectCommonUseCase(FraudPresenter instance, CommonUseCase commonUseCase) {
    instance.commonUseCase = commonUseCase;
  }

  public static void injectSchedulerProvider(FraudPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
