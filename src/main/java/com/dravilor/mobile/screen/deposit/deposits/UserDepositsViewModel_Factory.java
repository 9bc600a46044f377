/*
 * Supplies UserDepositsViewModel instances to Dagger from seven injected dependencies: three
 * deposit use cases plus resource, text, date-time and analytics helpers. The factory only stores
 * providers when built; no dependency is resolved until get runs. Each get call reads every
 * provider once, in constructor order, and passes the results to newInstance, which builds the
 * view model. The static create method gives the same result as the constructor, and newInstance
 * lets callers that already hold the seven values build a view model without any providers.
 */
package com.dravilor.mobile.screen.deposit.deposits;

import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCase;
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCase;
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;
import com.aldavik.analytics.AnalyticsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class UserDepositsViewModel_Factory implements Factory<UserDepositsViewModel> {
  /**
   * Seven provider fields, one per view model constructor parameter; none is read before get.
   */
  private final Provider<GetDepositsUseCase> depositsUseCaseProvider;

  private final Provider<PreCloseDepositUseCase> preCloseDepositUseCaseProvider;

  private final Provider<CloseDepositUseCase> closeDepositUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  public UserDepositsViewModel_Factory(Provider<GetDepositsUseCase> depositsUseCaseProvider,
      Provider<PreCloseDepositUseCase> preCloseDepositUseCaseProvider,
      Provider<CloseDepositUseCase> closeDepositUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Assignments only: nothing is checked for null here, so a null provider fails later, when get
    // calls it.
    this.depositsUseCaseProvider = depositsUseCaseProvider;
    this.preCloseDepositUseCaseProvider = preCloseDepositUseCaseProvider;
    this.closeDepositUseCaseProvider = closeDepositUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UserDepositsViewModel get() {
    // Arguments are positional and follow the view model constructor order; ResUtil, TextUtil and
    // DateTimeUtil are separate types, so mixing them up here would not compile.
    return newInstance(depositsUseCaseProvider.get(), preCloseDepositUseCaseProvider.get(), closeDepositUseCaseProvider.get(), resUtilProvider.get(), textUtilProvider.get(), dateTimeUtilProvider.get(), analyticsManagerProvider.get());
  }

  /**
   * Static route to the constructor, taking the same providers in the same order.
   */
  public static UserDepositsViewModel_Factory create(
      Provider<GetDepositsUseCase> depositsUseCaseProvider,
      Provider<PreCloseDepositUseCase> preCloseDepositUseCaseProvider,
      Provider<CloseDepositUseCase> closeDepositUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UserDepositsViewModel_Factory(depositsUseCaseProvider, preCloseDepositUseCaseProvider, closeDepositUseCaseProvider, resUtilProvider, textUtilProvider, dateTimeUtilProvider, analyticsManagerProvider);
  }

  public static UserDepositsViewModel newInstance(GetDepositsUseCase getDepositsUseCase,
      PreCloseDepositUseCase preCloseDepositUseCase, CloseDepositUseCase closeDepositUseCase, ResUtil resUtil, TextUtil textUtil,
      DateTimeUtil dateTimeUtil, AnalyticsManager analyticsManager) {
    // Builds a new view model on every call, with no caching in between.
    return new UserDepositsViewModel(getDepositsUseCase, preCloseDepositUseCase, closeDepositUseCase, resUtil, textUtil, dateTimeUtil, analyticsManager);
  }
}
