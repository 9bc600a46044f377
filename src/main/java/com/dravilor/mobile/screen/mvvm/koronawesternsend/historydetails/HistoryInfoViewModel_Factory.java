/*
 * Creates HistoryInfoViewModel objects for Dagger from five providers: KoronaPayUseCase, TextUtil,
 * ResUtil, FindSourceFromDBUseCase and DateTimeUtil. Each get call fetches one value from every
 * provider and hands all five to newInstance. newInstance calls the view model's constructor with
 * the arguments in the same order. create is a static shortcut for the constructor, and nothing is
 * cached, so every get returns a fresh view model.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails;

import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryInfoViewModel_Factory implements Factory<HistoryInfoViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public HistoryInfoViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider,
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public HistoryInfoViewModel get() {
    // Providers are queried left to right in constructor-argument order. If any provider throws,
    // no view model is built and the exception reaches the caller.
    return newInstance(koronaPayUseCaseProvider.get(), textUtilProvider.get(), resUtilProvider.get(), findSourceFromDBUseCaseProvider.get(), dateTimeUtilProvider.get());
  }

  public static HistoryInfoViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new HistoryInfoViewModel_Factory(koronaPayUseCaseProvider, textUtilProvider, resUtilProvider, findSourceFromDBUseCaseProvider, dateTimeUtilProvider);
  }

  /**
   * Can be called with ready dependencies, bypassing the providers entirely. The argument order
   * must match HistoryInfoViewModel's constructor.
   */
  public static HistoryInfoViewModel newInstance(KoronaPayUseCase koronaPayUseCase,
      TextUtil textUtil, ResUtil resUtil,
      FindSourceFromDBUseCase findSourceFromDBUseCase, DateTimeUtil dateTimeUtil) {
    return new HistoryInfoViewModel(koronaPayUseCase, textUtil, resUtil, findSourceFromDBUseCase, dateTimeUtil);
  }
}
