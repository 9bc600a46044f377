/*
 * Lets code that depends on PUBGCashbackTransferViewModel.Factory get a transfer view model from
 * just a SavedStateHandle, by delegating each create call to the wrapped
 * PUBGCashbackTransferViewModel_Factory, which supplies the three use cases.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class PUBGCashbackTransferViewModel_Factory_Impl implements PUBGCashbackTransferViewModel.Factory {
  private final PUBGCashbackTransferViewModel_Factory delegateFactory;

  PUBGCashbackTransferViewModel_Factory_Impl(PUBGCashbackTransferViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PUBGCashbackTransferViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<PUBGCashbackTransferViewModel.Factory> create(
      PUBGCashbackTransferViewModel_Factory delegateFactory) {
    // InstanceFactory gives back this single adapter on each get, so consumers of that provider
    // share it; createFactoryProvider builds the same thing typed as Dagger's Provider.
    return dagger.internal.InstanceFactory.create(new PUBGCashbackTransferViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PUBGCashbackTransferViewModel.Factory> createFactoryProvider(
      PUBGCashbackTransferViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new PUBGCashbackTransferViewModel_Factory_Impl(delegateFactory));
  }
}
