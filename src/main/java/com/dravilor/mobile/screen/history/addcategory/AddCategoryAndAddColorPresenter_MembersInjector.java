/*
 * Fills the injectable fields of an AddCategoryAndAddColorPresenter that already exists from four
 * Providers, following Dagger's MembersInjector contract. The presenter's constructor plays no
 * part in this. A caller builds the presenter and then passes it to injectMembers, which resolves
 * each Provider and writes the value into a field. Two values go through
 * BasePresenter_MembersInjector into inherited fields, and two are assigned directly here, so
 * those two fields must be visible from this package.
 */
package com.dravilor.mobile.screen.history.addcategory;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddCategoryAndAddColorPresenter_MembersInjector implements MembersInjector<AddCategoryAndAddColorPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<PaymentUseCase> paymentUsecaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the Providers and resolves none of them. A null Provider is therefore accepted
   * here and fails with a NullPointerException only when injectMembers calls get on it.
   */
  public AddCategoryAndAddColorPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUsecaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.paymentUsecaseProvider = paymentUsecaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<AddCategoryAndAddColorPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUsecaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new AddCategoryAndAddColorPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, paymentUsecaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(AddCategoryAndAddColorPresenter instance) {
    // Inherited BasePresenter fields are filled before the presenter's own. Every call to
    // injectMembers asks each Provider again, so whether the same object is reused depends on how
    // that Provider was bound.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPaymentUsecase(instance, paymentUsecaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  /**
   * Static so that another injector or a test can set the field with a value it already has. It
   * overwrites whatever the field held and accepts null without a check.
   */
  public static void injectPaymentUsecase(AddCategoryAndAddColorPresenter instance,
      PaymentUseCase paymentUsecase) {
    instance.paymentUsecase = paymentUsecase;
  }

  public static void injectSchedulerProvider(AddCategoryAndAddColorPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
