/*
 * Supplies GetCardsInfo by taking a CardsInfoClient from its provider and passing it to the
 * module's static INSTANCE.provideCardsInfo.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.cardsInfo.client.CardsInfoClient;
import iyb.alfainvest.insurance_app.remote.cardsInfo.remote.GetCardsInfo;

import javax.inject.Provider;

public final class AlfaInvestModule_ProvideCardsInfoFactory implements Factory<GetCardsInfo> {
  private final Provider<CardsInfoClient> clientProvider;

  public AlfaInvestModule_ProvideCardsInfoFactory(Provider<CardsInfoClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetCardsInfo get() {
    // The client lookup happens on each call, so each get() may reach back through the whole
    // client construction if that provider does not cache.
    return provideCardsInfo(clientProvider.get());
  }

  public static AlfaInvestModule_ProvideCardsInfoFactory create(
      Provider<CardsInfoClient> clientProvider) {
    return new AlfaInvestModule_ProvideCardsInfoFactory(clientProvider);
  }

  public static GetCardsInfo provideCardsInfo(CardsInfoClient client) {
    // Null results are rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.provideCardsInfo(client));
  }
}
