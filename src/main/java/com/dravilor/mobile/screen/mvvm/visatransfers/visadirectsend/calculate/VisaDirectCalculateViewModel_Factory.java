/*
 * Builds VisaDirectCalculateViewModel instances for Dagger from five providers held since
 * construction. Each call to get() asks every provider for a value, then passes the five values to
 * newInstance, which calls the view model constructor. The static create method wraps a set of
 * providers in a factory, and newInstance lets callers that already hold the dependencies build
 * the view model without any providers.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase;
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCase;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stores only providers, so no dependency is resolved until get() runs, and each get() call builds
 * a new view model.
 */
public final class VisaDirectCalculateViewModel_Factory implements Factory<VisaDirectCalculateViewModel> {
  private final Provider<VisaDirectUseCase> visaDirectUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  public VisaDirectCalculateViewModel_Factory(
      Provider<VisaDirectUseCase> visaDirectUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    this.visaDirectUseCaseProvider = visaDirectUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.textUtilProvider = textUtilProvider;
    this.findSourceFromDBUseCaseProvider = findSourceFromDBUseCaseProvider;
    this.cardsHelperProvider = cardsHelperProvider;
  }

  @Override
  public VisaDirectCalculateViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in the order listed; if
    // one throws, the later ones are never asked and no view model is built. Whether two view
    // models share a dependency depends on how that provider is bound.
    return newInstance(visaDirectUseCaseProvider.get(), resUtilProvider.get(), textUtilProvider.get(), findSourceFromDBUseCaseProvider.get(), cardsHelperProvider.get());
  }

  /**
   * Same as calling the constructor; the providers are kept as given and none is called here.
   */
  public static VisaDirectCalculateViewModel_Factory create(
      Provider<VisaDirectUseCase> visaDirectUseCaseProvider,
      Provider<ResUtil> resUtilProvider,
      Provider<TextUtil> textUtilProvider,
      Provider<FindSourceFromDBUseCase> findSourceFromDBUseCaseProvider,
      Provider<CardsHelperApi> cardsHelperProvider) {
    return new VisaDirectCalculateViewModel_Factory(visaDirectUseCaseProvider, resUtilProvider, textUtilProvider, findSourceFromDBUseCaseProvider, cardsHelperProvider);
  }

  /**
   * The argument order must match the VisaDirectCalculateViewModel constructor, which takes the
   * use case, ResUtil, TextUtil, the source lookup use case and the cards helper.
   */
  public static VisaDirectCalculateViewModel newInstance(VisaDirectUseCase visaDirectUseCase,
      ResUtil resUtil, TextUtil textUtil, FindSourceFromDBUseCase findSourceFromDBUseCase,
      CardsHelperApi cardsHelper) {
    return new VisaDirectCalculateViewModel(visaDirectUseCase, resUtil, textUtil, findSourceFromDBUseCase, cardsHelper);
  }
}
