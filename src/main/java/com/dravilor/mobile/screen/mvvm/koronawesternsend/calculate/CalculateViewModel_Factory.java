/*
 * Builds CalculateViewModel objects from five providers. The constructor and create() only store
 * the providers. get() then asks each provider for one value and passes the values to newInstance,
 * which calls the view model constructor. newInstance can also be called directly with ready
 * objects, skipping the providers altogether.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CalculateViewModel_Factory implements Factory<CalculateViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  public CalculateViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider,
      Provider<TextUtil> textUtilProvider, Provider<ResUtil> resUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
    this.textUtilProvider = textUtilProvider;
    this.resUtilProvider = resUtilProvider;
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
    this.cardsHelperProvider = cardsHelperProvider;
  }

  @Override
  public CalculateViewModel get() {
    // Every provider is queried again on each call, so whether two view models share a use case or
    // helper depends on how those providers are bound. The argument order here must match the
    // parameter order of newInstance.
    return newInstance(koronaPayUseCaseProvider.get(), textUtilProvider.get(), resUtilProvider.get(), findSourceFromDBUseCaseProvider.get(), cardsHelperProvider.get());
  }

  public static CalculateViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider, Provider<TextUtil> textUtilProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    // Static counterpart of the constructor. It keeps no cache, so every call returns a new
    // factory holding the same five providers.
    return new CalculateViewModel_Factory(koronaPayUseCaseProvider, textUtilProvider, resUtilProvider, findSourceFromDBUseCaseProvider, cardsHelperProvider);
  }

  public static CalculateViewModel newInstance(KoronaPayUseCase koronaPayUseCase, TextUtil textUtil,
      ResUtil resUtil, FindSourceFromDBUseCase findSourceFromDBUseCase,
      CardsHelperApi cardsHelper) {
    // Arguments pass straight through with no checks, so a null given here reaches the view model
    // constructor unchanged.
    return new CalculateViewModel(koronaPayUseCase, textUtil, resUtil, findSourceFromDBUseCase, cardsHelper);
  }
}
