/*
 * Assembles PUBGUidDialogViewModel objects by pairing a caller-supplied SavedStateHandle with a
 * uid-setting use case taken from the stored provider at call time; newInstance holds the
 * constructor call and can also be used directly.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid;

import androidx.lifecycle.SavedStateHandle;

import com.dravilor.mobile.i_credit_card.domain.PUBGSetUidUseCase;

import javax.inject.Provider;

public final class PUBGUidDialogViewModel_Factory {
  private final Provider<PUBGSetUidUseCase> pubgSetUidUseCaseProvider;

  public PUBGUidDialogViewModel_Factory(
      Provider<PUBGSetUidUseCase> pubgSetUidUseCaseProvider) {
    this.pubgSetUidUseCaseProvider = pubgSetUidUseCaseProvider;
  }

  public PUBGUidDialogViewModel get(SavedStateHandle handle) {
    // The handle comes from the caller rather than the graph, so this factory cannot act as a
    // no-argument Dagger provider.
    return newInstance(handle, pubgSetUidUseCaseProvider.get());
  }

  public static PUBGUidDialogViewModel_Factory create(
      Provider<PUBGSetUidUseCase> pubgSetUidUseCaseProvider) {
    return new PUBGUidDialogViewModel_Factory(pubgSetUidUseCaseProvider);
  }

  public static PUBGUidDialogViewModel newInstance(SavedStateHandle handle,
      PUBGSetUidUseCase pubgSetUidUseCase) {
    return new PUBGUidDialogViewModel(handle, pubgSetUidUseCase);
  }
}
