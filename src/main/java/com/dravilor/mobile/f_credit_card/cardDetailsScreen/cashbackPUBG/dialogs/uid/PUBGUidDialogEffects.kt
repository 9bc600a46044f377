/*
 * One-off outcomes of the UID dialog: a success message, plain success, or a failure carrying its
 * Throwable.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid

sealed interface PUBGUidDialogEffects {
    data object OnShowSuccessMessage : PUBGUidDialogEffects
    data object OnSuccess : PUBGUidDialogEffects
    data class OnError(val error: Throwable) : PUBGUidDialogEffects
}
