/*
 * Adapts PUBGHistoryViewModel_Factory to the PUBGHistoryViewModel.Factory interface, so callers
 * holding only a SavedStateHandle can get a view model; each create forwards the handle to the
 * delegate's get.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class PUBGHistoryViewModel_Factory_Impl implements PUBGHistoryViewModel.Factory {
  private final PUBGHistoryViewModel_Factory delegateFactory;

  PUBGHistoryViewModel_Factory_Impl(PUBGHistoryViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PUBGHistoryViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<PUBGHistoryViewModel.Factory> create(PUBGHistoryViewModel_Factory delegateFactory) {
    // InstanceFactory returns this one adapter on each get; the second static method does the same
    // but is typed as Dagger's own Provider.
    return dagger.internal.InstanceFactory.create(new PUBGHistoryViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PUBGHistoryViewModel.Factory> createFactoryProvider(
      PUBGHistoryViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new PUBGHistoryViewModel_Factory_Impl(delegateFactory));
  }
}
