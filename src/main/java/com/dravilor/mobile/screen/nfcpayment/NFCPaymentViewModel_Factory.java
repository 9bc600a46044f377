/*
 * Builds NFCPaymentViewModel from seven dependencies: use cases for the user's cards, NFC cards
 * and HCE, a cards helper, and resource, text and date-time utilities. The factory stores one
 * provider per dependency; get resolves all seven on each call and passes them to newInstance, the
 * only place that calls the view model constructor. Each get therefore yields a separate view
 * model, while the dependencies are whatever the providers return at that moment.
 */
package com.dravilor.mobile.screen.nfcpayment;

import com.dravilor.mobile.cards.helpers.CardsHelperApi;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetNfcCardsUseCase;
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;
import com.dravilor.mobile.usecase.hce.HCEUseCase;
import com.dravilor.mobile.util.DateTimeUtil;
import com.dravilor.mobile.util.ResUtil;
import com.dravilor.mobile.util.TextUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NFCPaymentViewModel_Factory implements Factory<NFCPaymentViewModel> {
  /**
   * The seven provider fields are read only in get, never in the constructor, so building the
   * factory resolves no dependency.
   */
  private final Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider;

  private final Provider<GetNfcCardsUseCase> getNfcCardsUseCaseProvider;

  private final Provider<HCEUseCase> hceUseCaseProvider;

  private final Provider<ResUtil> resUtilProvider;

  private final Provider<CardsHelperApi> cardsHelperProvider;

  private final Provider<TextUtil> textUtilProvider;

  private final Provider<DateTimeUtil> dateTimeUtilProvider;

  public NFCPaymentViewModel_Factory(Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetNfcCardsUseCase> getNfcCardsUseCaseProvider,
      Provider<HCEUseCase> hceUseCaseProvider, Provider<ResUtil> resUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    this.getUserCardsUseCaseProvider = getUserCardsUseCaseProvider;
    this.getNfcCardsUseCaseProvider = getNfcCardsUseCaseProvider;
    this.hceUseCaseProvider = hceUseCaseProvider;
    this.resUtilProvider = resUtilProvider;
    this.cardsHelperProvider = cardsHelperProvider;
    this.textUtilProvider = textUtilProvider;
    this.dateTimeUtilProvider = dateTimeUtilProvider;
  }

  @Override
  public NFCPaymentViewModel get() {
    // All seven parameter types differ, so a misordered argument here fails to compile rather than
    // wiring the wrong dependency into the view model.
    return newInstance(getUserCardsUseCaseProvider.get(), getNfcCardsUseCaseProvider.get(), hceUseCaseProvider.get(), resUtilProvider.get(), cardsHelperProvider.get(), textUtilProvider.get(), dateTimeUtilProvider.get());
  }

  public static NFCPaymentViewModel_Factory create(
      Provider<GetUserCardsUseCase> getUserCardsUseCaseProvider,
      Provider<GetNfcCardsUseCase> getNfcCardsUseCaseProvider,
      Provider<HCEUseCase> hceUseCaseProvider, Provider<ResUtil> resUtilProvider,
      Provider<CardsHelperApi> cardsHelperProvider, Provider<TextUtil> textUtilProvider,
      Provider<DateTimeUtil> dateTimeUtilProvider) {
    return new NFCPaymentViewModel_Factory(getUserCardsUseCaseProvider, getNfcCardsUseCaseProvider, hceUseCaseProvider, resUtilProvider, cardsHelperProvider, textUtilProvider, dateTimeUtilProvider);
  }

  /**
   * Public and static, so a caller holding already resolved dependencies can build the view model
   * without any providers.
   */
  public static NFCPaymentViewModel newInstance(GetUserCardsUseCase getUserCardsUseCase,
      GetNfcCardsUseCase getNfcCardsUseCase, HCEUseCase hceUseCase, ResUtil resUtil,
      CardsHelperApi cardsHelper, TextUtil textUtil, DateTimeUtil dateTimeUtil) {
    return new NFCPaymentViewModel(getUserCardsUseCase, getNfcCardsUseCase, hceUseCase, resUtil, cardsHelper, textUtil, dateTimeUtil);
  }
}
