/*
 * Holds the transfer screen's state as one of three cases: loading, loaded with packages, an
 * optional selected package and cashback info, or failed with its throwable.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackInfoUiModel
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGPackageUiModel

sealed interface PUBGCashbackTransferState{

    data object Loading : PUBGCashbackTransferState

    /**
     * selectedPackage has no default, so a null choice must be passed explicitly; isTopUpLoading
     * marks a top-up in progress without leaving this state.
     */
    data class Success(
        val packages : List<PUBGPackageUiModel> = emptyList(),
        val selectedPackage : PUBGPackageUiModel?,
        val cashbackInfo : PUBGCashbackInfoUiModel,
        val isTopUpLoading : Boolean = false
    ) : PUBGCashbackTransferState

    data class Error(val throwable: Throwable) : PUBGCashbackTransferState

}
