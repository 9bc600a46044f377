/*
 * Builds RecipientInformationViewModel instances for Dagger from four providers kept at
 * construction. Each get() takes one value from every provider and forwards them to newInstance in
 * the view model's constructor order, so every call yields a new view model.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.usecase.zk.KoronaPayUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecipientInformationViewModel_Factory implements Factory<RecipientInformationViewModel> {
  private final Provider<KoronaPayUseCase> koronaPayUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  public RecipientInformationViewModel_Factory(Provider<KoronaPayUseCase> koronaPayUseCaseProvider,
      Provider<ResUtil> resUtilProvider, Provider<TextUtil> textUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    this.koronaPayUseCaseProvider = koronaPayUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
  }

  /**
   * Resolves the providers left to right. An exception from any get() stops creation before the
   * constructor is reached.
   */
  @Override
  public RecipientInformationViewModel get() {
    return newInstance(koronaPayUseCaseProvider.get(), resUtilProvider.get(), textUtilProvider.get(), cardsHelperProvider.get());
  }

  /**
   * Arguments are positional, but their Provider types all differ, so a misordered call fails to
   * compile.
   */
  public static RecipientInformationViewModel_Factory create(
      Provider<KoronaPayUseCase> koronaPayUseCaseProvider, Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider, Provider<CardsHelperApi> cardsHelperProvider) {
    return new RecipientInformationViewModel_Factory(koronaPayUseCaseProvider, resUtilProvider, textUtilProvider, cardsHelperProvider);
  }

  /**
   * Constructs directly without providers, for callers that already hold the four dependencies.
   */
  public static RecipientInformationViewModel newInstance(KoronaPayUseCase koronaPayUseCase,
      ResUtil resUtil, TextUtil textUtil, CardsHelperApi cardsHelperApi) {
    return new RecipientInformationViewModel(koronaPayUseCase, resUtil, textUtil, cardsHelperApi);
  }
}
