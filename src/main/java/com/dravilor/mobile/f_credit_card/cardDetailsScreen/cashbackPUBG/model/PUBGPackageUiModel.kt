/*
 * Immutable display data for one selectable package; bonus may be null.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model

data class PUBGPackageUiModel(
    val id: Int,
    val amount: Int,
    val formattedAmount: String,
    val bonus: String?,
    val isEnabled: Boolean
)
