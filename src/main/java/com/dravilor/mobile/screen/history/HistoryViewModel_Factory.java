/*
 * Builds HistoryViewModel instances by constructor injection. Four providers are captured at
 * construction. Each get call reads one value from every provider and passes them, in the
 * constructor's order, to newInstance, which calls the HistoryViewModel constructor.
 */
package com.dravilor.mobile.screen.history;

import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCase;
import com.dravilor.mobile.util.statement.HistoryStatementUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryViewModel_Factory implements Factory<HistoryViewModel> {
  private final Provider<GetPagedHistoryUseCase> historyUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<GetHistoryListAsPdfUseCase> getHistoryListAsPdfUseCaseProvider;

  private final Provider<HistoryStatementUtil> historyStatementUtilProvider;

  public HistoryViewModel_Factory(
      Provider<GetPagedHistoryUseCase> historyUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<GetHistoryListAsPdfUseCase> getHistoryListAsPdfUseCaseProvider,
      Provider<HistoryStatementUtil> historyStatementUtilProvider) {
    this.historyUseCaseProvider = historyUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.getHistoryListAsPdfUseCaseProvider = getHistoryListAsPdfUseCaseProvider;
    this.historyStatementUtilProvider = historyStatementUtilProvider;
  }

  /**
   * Returns a new HistoryViewModel on every call and caches nothing here, so any reuse must come
   * from whoever holds the result.
   */
  @Override
  public HistoryViewModel get() {
    return newInstance(historyUseCaseProvider.get(), resUtilProvider.get(), getHistoryListAsPdfUseCaseProvider.get(), historyStatementUtilProvider.get());
  }

  public static HistoryViewModel_Factory create(
      Provider<GetPagedHistoryUseCase> historyUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<GetHistoryListAsPdfUseCase> getHistoryListAsPdfUseCaseProvider,
      Provider<HistoryStatementUtil> historyStatementUtilProvider) {
    // Equivalent to the constructor; the static form lets callers obtain the factory without
    // naming its constructor.
    return new HistoryViewModel_Factory(historyUseCaseProvider, resUtilProvider, getHistoryListAsPdfUseCaseProvider, historyStatementUtilProvider);
  }

  /**
   * Usable without providers, for example to build the view model directly from dependencies that
   * already exist. The argument order must match the HistoryViewModel constructor.
   */
  public static HistoryViewModel newInstance(GetPagedHistoryUseCase historyUseCase,
      ResUtil resUtil, GetHistoryListAsPdfUseCase getHistoryListAsPdfUseCase,
      HistoryStatementUtil historyStatementUtil) {
    return new HistoryViewModel(historyUseCase, resUtil, getHistoryListAsPdfUseCase, historyStatementUtil);
  }
}
