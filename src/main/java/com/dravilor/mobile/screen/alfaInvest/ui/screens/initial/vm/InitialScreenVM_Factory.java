/*
 * Supplies InitialScreenVM instances to Dagger by resolving a stored provider on each get call and
 * passing its GetPaymentHistoryInfo value to the view model constructor.
 */
package com.dravilor.mobile.screen.alfaInvest.ui.screens.initial.vm;

import dagger.internal.Factory;

import iyb.alfainvest.insurance_app.remote.paymentHistory.remote.GetPaymentHistoryInfo;

import javax.inject.Provider;

public final class InitialScreenVM_Factory implements Factory<InitialScreenVM> {
  /**
   * Although named after payment history rather than its type, this field yields
   * GetPaymentHistoryInfo objects.
   */
  private final Provider<GetPaymentHistoryInfo> getPaymentHistoryProvider;

  public InitialScreenVM_Factory(Provider<GetPaymentHistoryInfo> getPaymentHistoryProvider) {
    this.getPaymentHistoryProvider = getPaymentHistoryProvider;
  }

  @Override
  public InitialScreenVM get() {
    // Resolved on every call, so reuse of the payment history object depends on how the provider
    // is scoped.
    return newInstance(getPaymentHistoryProvider.get());
  }

  public static InitialScreenVM_Factory create(
      Provider<GetPaymentHistoryInfo> getPaymentHistoryProvider) {
    return new InitialScreenVM_Factory(getPaymentHistoryProvider);
  }

  public static InitialScreenVM newInstance(GetPaymentHistoryInfo getPaymentHistoryInfo) {
    return new InitialScreenVM(getPaymentHistoryInfo);
  }
}
