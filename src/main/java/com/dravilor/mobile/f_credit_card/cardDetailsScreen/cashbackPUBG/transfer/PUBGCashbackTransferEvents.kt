/*
 * Closed set of inputs the transfer screen sends in: choosing a package, tapping top-up, or asking
 * for data to load.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.transfer

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGPackageUiModel

internal sealed interface PUBGCashbackTransferEvents {

    data class OnPocketSelected(
        val pocket: PUBGPackageUiModel
    ) : PUBGCashbackTransferEvents

    data object OnTopUpClick : PUBGCashbackTransferEvents

    data object OnLoadData : PUBGCashbackTransferEvents
}
