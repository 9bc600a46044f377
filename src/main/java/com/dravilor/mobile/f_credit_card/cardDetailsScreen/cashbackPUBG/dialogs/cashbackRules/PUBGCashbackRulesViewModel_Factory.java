/*
 * Creates PUBGCashbackRulesViewModel objects under Dagger's Factory contract: get resolves the
 * offer use case from the held provider and passes it to newInstance, which can also be called
 * directly when a use case is already at hand.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.cashbackRules;

import com.dravilor.mobile.i_credit_card.domain.GetPUBGOfferUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PUBGCashbackRulesViewModel_Factory implements Factory<PUBGCashbackRulesViewModel> {
  private final Provider<GetPUBGOfferUseCase> getPUBGOfferUseCaseProvider;

  public PUBGCashbackRulesViewModel_Factory(
      Provider<GetPUBGOfferUseCase> getPUBGOfferUseCaseProvider) {
    this.getPUBGOfferUseCaseProvider = getPUBGOfferUseCaseProvider;
  }

  @Override
  public PUBGCashbackRulesViewModel get() {
    return newInstance(getPUBGOfferUseCaseProvider.get());
  }

  public static PUBGCashbackRulesViewModel_Factory create(
      Provider<GetPUBGOfferUseCase> getPUBGOfferUseCaseProvider) {
    return new PUBGCashbackRulesViewModel_Factory(getPUBGOfferUseCaseProvider);
  }

  /**
   * Performs no checks, so a null use case reaches the view model constructor unchanged.
   */
  public static PUBGCashbackRulesViewModel newInstance(GetPUBGOfferUseCase getPUBGOfferUseCase) {
    return new PUBGCashbackRulesViewModel(getPUBGOfferUseCase);
  }
}
