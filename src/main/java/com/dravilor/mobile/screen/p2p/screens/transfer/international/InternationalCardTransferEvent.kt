/*
 * One-off actions that the international card transfer logic sends to its screen: a dialog from a
 * string resource, an error carrying its throwable, a scan result to apply, or a move to
 * confirmation.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.international

import androidx.annotation.StringRes
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.view.dialog.scan.model.ScanResultItem

sealed class InternationalCardTransferEvent {
    class ShowDialog(@StringRes val messageRes: Int) : InternationalCardTransferEvent()
    class ShowError(val throwable: Throwable) : InternationalCardTransferEvent()
    /**
     * Only this event is a data class, so two of them with equal items compare equal.
     */
    data class HandleScanResult(val resultItem: ScanResultItem) : InternationalCardTransferEvent()
    class NavigateToConfirmation(val confirmation: Confirmation) : InternationalCardTransferEvent()
}
