/*
 * Produces PUBGCashbackTransferViewModel instances from a caller-supplied SavedStateHandle plus
 * three use cases held behind providers: cashback info lookup, package lookup and top-up. The
 * class does not implement Dagger's Factory, because its get takes the handle as a parameter. The
 * Impl adapter in this package forwards each handle to get, which resolves the three providers and
 * hands everything to newInstance.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer;

import androidx.lifecycle.SavedStateHandle;

import com.dravilor.mobile.i_credit_card.domain.GetPUBGCashbackInfoUseCase;
import com.dravilor.mobile.i_credit_card.domain.GetPUBGPackagesUseCase;
import com.dravilor.mobile.i_credit_card.domain.PUBGTopUpUseCase;

import javax.inject.Provider;

public final class PUBGCashbackTransferViewModel_Factory {
  private final Provider<GetPUBGCashbackInfoUseCase> getPUBGCashbackInfoUseCaseProvider;

  private final Provider<GetPUBGPackagesUseCase> getPUBGPackagesUseCaseProvider;

  private final Provider<PUBGTopUpUseCase> pubgTopUpUseCaseProvider;

  public PUBGCashbackTransferViewModel_Factory(
      Provider<GetPUBGCashbackInfoUseCase> getPUBGCashbackInfoUseCaseProvider,
      Provider<GetPUBGPackagesUseCase> getPUBGPackagesUseCaseProvider,
      Provider<PUBGTopUpUseCase> pubgTopUpUseCaseProvider) {
    this.getPUBGCashbackInfoUseCaseProvider = getPUBGCashbackInfoUseCaseProvider;
    this.getPUBGPackagesUseCaseProvider = getPUBGPackagesUseCaseProvider;
    this.pubgTopUpUseCaseProvider = pubgTopUpUseCaseProvider;
  }

  public PUBGCashbackTransferViewModel get(SavedStateHandle handle) {
    // Each call resolves all three providers afresh; if one of them throws, no view model is built
    // and the exception reaches the caller.
    return newInstance(handle, getPUBGCashbackInfoUseCaseProvider.get(), getPUBGPackagesUseCaseProvider.get(), pubgTopUpUseCaseProvider.get());
  }

  public static PUBGCashbackTransferViewModel_Factory create(
      Provider<GetPUBGCashbackInfoUseCase> getPUBGCashbackInfoUseCaseProvider,
      Provider<GetPUBGPackagesUseCase> getPUBGPackagesUseCaseProvider,
      Provider<PUBGTopUpUseCase> pubgTopUpUseCaseProvider) {
    return new PUBGCashbackTransferViewModel_Factory(getPUBGCashbackInfoUseCaseProvider, getPUBGPackagesUseCaseProvider, pubgTopUpUseCaseProvider);
  }

  /**
   * Takes dependencies that are already resolved and does no checks of its own, so nulls pass
   * straight to the constructor.
   */
  public static PUBGCashbackTransferViewModel newInstance(SavedStateHandle handle,
      GetPUBGCashbackInfoUseCase getPUBGCashbackInfoUseCase,
      GetPUBGPackagesUseCase getPUBGPackagesUseCase, PUBGTopUpUseCase pubgTopUpUseCase) {
    return new PUBGCashbackTransferViewModel(handle, getPUBGCashbackInfoUseCase, getPUBGPackagesUseCase, pubgTopUpUseCase);
  }
}
