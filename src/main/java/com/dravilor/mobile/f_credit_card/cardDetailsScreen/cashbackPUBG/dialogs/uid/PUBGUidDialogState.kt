/*
 * Immutable state of the UID dialog: entered UID, loading, apply and info-dialog flags, and info
 * entries.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid

import com.dravilor.mobile.f_credit_card.dialog.model.InfoDialogModel
import com.dravilor.mobile.f_credit_card.dialog.model.pUBGUidInfoModelList

data class PUBGUidDialogState(
    val uid: String? = null,
    val isLoading: Boolean = false,
    val isApplyEnabled: Boolean = false,
    val showUidInfoDialog: Boolean = false,
    val infoList: List<InfoDialogModel> = pUBGUidInfoModelList
)
