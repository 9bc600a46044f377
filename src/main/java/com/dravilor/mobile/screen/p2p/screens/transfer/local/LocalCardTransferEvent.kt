/*
 * One-off actions that the local card transfer logic sends to its screen. Besides the kinds shared
 * with the international flow, it can scroll to the commission, set up magnet data from an amount,
 * or open contacts.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.local

import androidx.annotation.StringRes
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.view.dialog.scan.model.ScanResultItem

sealed class LocalCardTransferEvent {
    object ScrollToCommission : LocalCardTransferEvent()
    class ShowDialog(@StringRes val messageRes: Int) : LocalCardTransferEvent()
    class ShowError(val throwable: Throwable) : LocalCardTransferEvent()
    data class HandleScanResult(val resultItem: ScanResultItem) : LocalCardTransferEvent()
    class NavigateToConfirmation(val confirmation: Confirmation) : LocalCardTransferEvent()
    /**
     * The amount travels as text, not as a number.
     */
    class SetupMagnetData(val amount: String) : LocalCardTransferEvent()
    object NavigateToContacts : LocalCardTransferEvent()
}
