/*
 * Creates RefundViewModel objects for Dagger from five providers captured when the factory is
 * built. Each get() resolves all five and forwards them to newInstance, which calls the view
 * model's constructor, so every call yields a new view model. The argument order here differs from
 * the recipient factory, with the card helper before the database lookup use case and TextUtil
 * last, and it must follow RefundViewModel's constructor.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.refund;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundViewModel_Factory implements Factory<RefundViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  private final Provider<TextUtil> textUtilProvider;

  /**
   * Stores the providers without resolving or null-checking them. Problems with a provider only
   * appear on get().
   */
  public RefundViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<CardsHelperApi> cardsHelperProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<TextUtil> textUtilProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
    this.textUtilProvider = textUtilProvider;
  }

  /**
   * No caching: a second call builds a second RefundViewModel and asks every provider again, left
   * to right.
   */
  @Override
  public RefundViewModel get() {
    return newInstance(koronaPayUseCaseProvider.get(), resUtilProvider.get(), cardsHelperProvider.get(), findSourceFromDBUseCaseProvider.get(), textUtilProvider.get());
  }

  /**
   * Positional arguments with all-distinct Provider types, so a wrong order fails to compile.
   */
  public static RefundViewModel_Factory create(Provider<KoronaPayUseCase> koronaPayUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<CardsHelperApi> cardsHelperProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<TextUtil> textUtilProvider) {
    return new RefundViewModel_Factory(koronaPayUseCaseProvider, resUtilProvider, cardsHelperProvider, findSourceFromDBUseCaseProvider, textUtilProvider);
  }

  /**
   * Direct construction path for callers that already hold all five dependencies, bypassing the
   * providers.
   */
  public static RefundViewModel newInstance(KoronaPayUseCase koronaPayUseCase, ResUtil resUtil,
      CardsHelperApi cardsHelperApi, FindSourceFromDBUseCase findSourceFromDBUseCase,
      TextUtil textUtil) {
    return new RefundViewModel(koronaPayUseCase, resUtil, cardsHelperApi, findSourceFromDBUseCase, textUtil);
  }
}
