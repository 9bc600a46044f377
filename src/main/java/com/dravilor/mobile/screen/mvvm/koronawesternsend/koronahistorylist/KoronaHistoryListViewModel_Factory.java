/*
 * Builds KoronaHistoryListViewModel instances for Dagger from providers of KoronaPayUseCase,
 * TextUtil and DateTimeUtil. The constructor or create stores the three providers. get reads each
 * provider once per call and hands the values to newInstance in constructor order.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist;

import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KoronaHistoryListViewModel_Factory implements Factory<KoronaHistoryListViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public KoronaHistoryListViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider,
      Provider<TextUtil> textUtilProvider, Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
    this.textUtilProvider = textUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public KoronaHistoryListViewModel get() {
    // A new view model is made on every call. Whether the three dependencies are shared between
    // view models depends on how their providers are scoped.
    return newInstance(koronaPayUseCaseProvider.get(), textUtilProvider.get(), dateTimeUtilProvider.get());
  }

  public static KoronaHistoryListViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider, Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new KoronaHistoryListViewModel_Factory(koronaPayUseCaseProvider, textUtilProvider, dateTimeUtilProvider);
  }

  public static KoronaHistoryListViewModel newInstance(KoronaPayUseCase koronaPayUseCase,
      TextUtil textUtil, DateTimeUtil dateTimeUtil) {
    return new KoronaHistoryListViewModel(koronaPayUseCase, textUtil, dateTimeUtil);
  }
}
