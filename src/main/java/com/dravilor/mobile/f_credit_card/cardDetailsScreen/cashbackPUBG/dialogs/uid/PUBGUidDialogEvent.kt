/*
 * User actions for the UID dialog: showing or hiding UID info, editing the UID, and applying it.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid

sealed interface PUBGUidDialogEvent {
    data object OnShowUidInfo : PUBGUidDialogEvent
    data object OnHideUidInfo : PUBGUidDialogEvent
    data class OnUidValueChange(val uid: String?) : PUBGUidDialogEvent
    /**
     * The apply action carries the card id.
     */
    data class OnApplyClick(val cardId: Long) : PUBGUidDialogEvent
}
