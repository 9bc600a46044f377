/*
 * Holds the UID bottom sheet's arguments as a serializable value; uid may be null.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.uid

import kotlinx.serialization.Serializable

@Serializable
data class PUBGUidBottomSheetRoute(
    val uid: String?,
    val isTopUpEnabled: Boolean,
    val openTopUpOnSuccess: Boolean
)
