/*
 * Screen states for transfer-to-card: a loading placeholder, or ready pages plus whether tabs
 * show.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer

import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.TransferPageItem

sealed class TransferToCardScreenState {

    object Loader : TransferToCardScreenState()

    data class Ready(
        val pages: List<TransferPageItem>,
        val showTabLayout: Boolean,
    ) : TransferToCardScreenState()
}
