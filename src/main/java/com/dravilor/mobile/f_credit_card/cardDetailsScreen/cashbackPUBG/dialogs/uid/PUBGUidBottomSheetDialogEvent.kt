/*
 * Lists the two follow-up actions the UID bottom sheet can report back.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid

enum class PUBGUidBottomSheetDialogEvent {
    RefreshCashbackInfo,
    OpenTopUpScreen
}
