/*
 * Fills the injectable fields of a LoanGraphPresenter from eight stored providers. Two values, the
 * local data source and the error handler, go into base presenter fields through
 * BasePresenter_MembersInjector. The other six go into the presenter's own fields through static
 * helpers in this class. Each helper is a single assignment, so every value lands on the presenter
 * exactly as its provider returned it.
 */
package com.dravilor.mobile.screen.loan.graph;

import com.dravilor.error_handler.api.ErrorHandlerManager;
import com.dravilor.mobile.base.BasePresenter_MembersInjector;
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource;
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCase;
import com.dravilor.mobile.usecase.loans.LoansUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.loan.LoanCalculator;
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCase;
import com.dravilor.mobile.util.scheduler.SchedulerProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoanGraphPresenter_MembersInjector implements MembersInjector<LoanGraphPresenter> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks every provider anew.
   */
  private final Provider<LocalDataSource> localDataSourceProvider;

  private final Provider<ErrorHandlerManager> errorHandlerManagerProvider;

  private final Provider<LoansUseCase> loansUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<LoanCalculator> loanCalculatorProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<GetLoanByIdDbUseCase> getLoanByIdDbUseCaseProvider;

  private final Provider<GetLoanGraphAsPdfUseCase> getLoanGraphAsPdfUseCaseProvider;

  /**
   * Eight providers, each of a distinct Provider type, stored once in final fields. The order must
   * match what create forwards.
   */
  public LoanGraphPresenter_MembersInjector(Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<LoansUseCase> loansUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LoanCalculator> loanCalculatorProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<GetLoanByIdDbUseCase> getLoanByIdDbUseCaseProvider,
      Provider<GetLoanGraphAsPdfUseCase> getLoanGraphAsPdfUseCaseProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.errorHandlerManagerProvider = errorHandlerManagerProvider;
    this.loansUseCaseProvider = loansUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.loanCalculatorProvider = loanCalculatorProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.getLoanByIdDbUseCaseProvider = getLoanByIdDbUseCaseProvider;
    this.getLoanGraphAsPdfUseCaseProvider = getLoanGraphAsPdfUseCaseProvider;
  }

  /**
   * Static factory that returns a new injector on each call, with the arguments forwarded in
   * order.
   */
  public static MembersInjector<LoanGraphPresenter> create(
      Provider<LocalDataSource> localDataSourceProvider,
      Provider<ErrorHandlerManager> errorHandlerManagerProvider,
      Provider<LoansUseCase> loansUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<LoanCalculator> loanCalculatorProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<GetLoanByIdDbUseCase> getLoanByIdDbUseCaseProvider,
      Provider<GetLoanGraphAsPdfUseCase> getLoanGraphAsPdfUseCaseProvider) {
    return new LoanGraphPresenter_MembersInjector(localDataSourceProvider, errorHandlerManagerProvider, loansUseCaseProvider, schedulerProvider, loanCalculatorProvider, dateTimeUtilProvider, getLoanByIdDbUseCaseProvider, getLoanGraphAsPdfUseCaseProvider);
  }

  @Override
  public void injectMembers(LoanGraphPresenter instance) {
    // The base presenter's two fields are set first, then the six presenter fields in the order
    // declared. A get() that throws leaves every field after it unset.
    BasePresenter_MembersInjector.injectLocalDataSource(instance, localDataSourceProvider.get());
    BasePresenter_MembersInjector.injectErrorHandlerManager(instance, errorHandlerManagerProvider.get());
    // The helpers used from here on are static, so one field can be set without resolving the
    // other providers.
    injectLoansUseCase(instance, loansUseCaseProvider.get());
    // Here schedulerProvider names a Provider<SchedulerProvider>. Its get() yields the
    // SchedulerProvider value that the presenter stores, not the Provider itself.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectLoanCalculator(instance, loanCalculatorProvider.get());
    injectDateTimeUtil(instance, dateTimeUtilProvider.get());
    injectGetLoanByIdDbUseCase(instance, getLoanByIdDbUseCaseProvider.get());
    injectGetLoanGraphAsPdfUseCase(instance, getLoanGraphAsPdfUseCaseProvider.get());
  }

  /**
   * Each helper is a plain assignment, which needs the target field in LoanGraphPresenter to be
   * non-private. It does no null check and overwrites any earlier value.
   */
  public static void injectLoansUseCase(LoanGraphPresenter instance, LoansUseCase loansUseCase) {
    instance.loansUseCase = loansUseCase;
  }

  public static void injectSchedulerProvider(LoanGraphPresenter instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectLoanCalculator(LoanGraphPresenter instance,
      LoanCalculator loanCalculator) {
    instance.loanCalculator = loanCalculator;
  }

  public static void injectDateTimeUtil(LoanGraphPresenter instance, DateTimeUtil dateTimeUtil) {
    instance.dateTimeUtil = dateTimeUtil;
  }

  public static void injectGetLoanByIdDbUseCase(LoanGraphPresenter instance,
      GetLoanByIdDbUseCase getLoanByIdDbUseCase) {
    instance.getLoanByIdDbUseCase = getLoanByIdDbUseCase;
  }

  public static void injectGetLoanGraphAsPdfUseCase(LoanGraphPresenter instance,
      GetLoanGraphAsPdfUseCase getLoanGraphAsPdfUseCase) {
    instance.getLoanGraphAsPdfUseCase = getLoanGraphAsPdfUseCase;
  }
}
