/*
 * Wraps a PaymentHistoryClient into a GetPaymentHistoryInfo. The client from its provider goes to
 * AlfaInvestModule.INSTANCE.providePaymentHistory, and a null result is refused.
 */
package com.dravilor.mobile.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import iyb.alfainvest.insurance_app.remote.paymentHistory.client.PaymentHistoryClient;
import iyb.alfainvest.insurance_app.remote.paymentHistory.remote.GetPaymentHistoryInfo;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlfaInvestModule_ProvidePaymentHistoryFactory implements Factory<GetPaymentHistoryInfo> {
  private final Provider<PaymentHistoryClient> clientProvider;

  public AlfaInvestModule_ProvidePaymentHistoryFactory(
      Provider<PaymentHistoryClient> clientProvider) {
    this.clientProvider = clientProvider;
  }

  @Override
  public GetPaymentHistoryInfo get() {
    // The client provider is consulted on every call. Whether the same client is reused is decided
    // by that provider's binding.
    return providePaymentHistory(clientProvider.get());
  }

  public static AlfaInvestModule_ProvidePaymentHistoryFactory create(
      Provider<PaymentHistoryClient> clientProvider) {
    return new AlfaInvestModule_ProvidePaymentHistoryFactory(clientProvider);
  }

  // Can be called directly with a client. A null from the module throws NullPointerException.
  public static GetPaymentHistoryInfo providePaymentHistory(PaymentHistoryClient client) {
    return Preconditions.checkNotNullFromProvides(AlfaInvestModule.INSTANCE.providePaymentHistory(client));
  }
}
