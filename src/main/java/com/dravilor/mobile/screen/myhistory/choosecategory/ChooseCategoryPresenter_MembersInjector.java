/*
 * Fills the injectable fields of a ChooseCategoryPresenter after it has been constructed.
 * injectMembers first sets the two fields declared on the base presenter through
 * BasePresenter_MembersInjector. It then sets the presenter's own PaymentUseCase and
 * SchedulerProvider fields through the static helpers below. Each provider is resolved once per
 * injectMembers call, and nothing is resolved in the constructor or in create.
 */
package com.dravilor.mobile.screen.myhistory.choosecategory;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.usecase.payment.PaymentUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCategoryPresenter_MembersInjector implements MembersInjector<ChooseCategoryPresenter> {
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<PaymentUseCase> paymentUseCaseProvider;

  /**
   * The field name matches the injected type, which is itself called SchedulerProvider, so this
   * provider yields a SchedulerProvider object rather than schedulers directly.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChooseCategoryPresenter_MembersInjector(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.paymentUseCaseProvider = paymentUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  public static MembersInjector<ChooseCategoryPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<PaymentUseCase> paymentUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChooseCategoryPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, paymentUseCaseProvider, schedulerProvider);
  }

  @Override
  public void injectMembers(ChooseCategoryPresenter instance) {
    // Base-class fields are set first, then the presenter's own fields. All four are set before
    // injectMembers returns, unless a provider throws.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    injectPaymentUseCase(instance, paymentUseCaseProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
  }

  public static void injectPaymentUseCase(ChooseCategoryPresenter instance,
      PaymentUseCase paymentUseCase) {
    // The field is written directly, so it must stay non-private and visible from this package.
    instance.paymentUseCase = paymentUseCase;
  }

  public static void injectSchedulerProvider(ChooseCategoryPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
