/*
 * Implements PUBGUidDialogViewModel.Factory by forwarding the SavedStateHandle from each create
 * call to a wrapped PUBGUidDialogViewModel_Factory, which adds the uid use case and builds the
 * view model.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid;

import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;

public final class PUBGUidDialogViewModel_Factory_Impl implements PUBGUidDialogViewModel.Factory {
  private final PUBGUidDialogViewModel_Factory delegateFactory;

  PUBGUidDialogViewModel_Factory_Impl(PUBGUidDialogViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PUBGUidDialogViewModel create(SavedStateHandle handle) {
    return delegateFactory.get(handle);
  }

  public static Provider<PUBGUidDialogViewModel.Factory> create(
      PUBGUidDialogViewModel_Factory delegateFactory) {
    // Wraps one adapter in InstanceFactory, so each get on the result returns that same adapter;
    // createFactoryProvider differs only in returning Dagger's Provider type.
    return dagger.internal.InstanceFactory.create(new PUBGUidDialogViewModel_Factory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<PUBGUidDialogViewModel.Factory> createFactoryProvider(
      PUBGUidDialogViewModel_Factory delegateFactory) {
    return dagger.internal.InstanceFactory.create(new PUBGUidDialogViewModel_Factory_Impl(delegateFactory));
  }
}
