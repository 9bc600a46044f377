/*
 * Supplies PaymentScreenVM instances. On each get() it pulls an insurance-creation object and a
 * user-cards use case from their providers and passes them, in that order, to the view model
 * constructor through newInstance.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.payment.vm;

import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.createInsurance.remote.GetCreateInsurance;

import javax.inject.Provider;

public final class PaymentScreenVM_Factory implements Factory<PaymentScreenVM> {
  private final Provider<GetCreateInsurance> getCreateInsuranceProvider;

  private final Provider<GetUserCardsUseCase> useCaseProvider;

  public PaymentScreenVM_Factory(Provider<GetCreateInsurance> getCreateInsuranceProvider,
      Provider<GetUserCardsUseCase> useCaseProvider) {
    this.getCreateInsuranceProvider = getCreateInsuranceProvider;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public PaymentScreenVM get() {
    // Each call asks both providers again, so whether two view models share dependencies depends
    // on how those providers are bound.
    return newInstance(getCreateInsuranceProvider.get(), useCaseProvider.get());
  }

  public static PaymentScreenVM_Factory create(
      Provider<GetCreateInsurance> getCreateInsuranceProvider,
      Provider<GetUserCardsUseCase> useCaseProvider) {
    return new PaymentScreenVM_Factory(getCreateInsuranceProvider, useCaseProvider);
  }

  public static PaymentScreenVM newInstance(GetCreateInsurance getCreateInsurance,
      GetUserCardsUseCase useCase) {
    return new PaymentScreenVM(getCreateInsurance, useCase);
  }
}
