package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model

/**
 * Content of the Loaded state; bonusPocketAmount and uid may be absent.
 */
data class PUBGCashbackInfoUiModel(
    val cashbackAmount: String,
    val pocketAmount: String,
    val bonusPocketAmount: String?,
    val uid: String?,
    val isMaxPocket: Boolean,
    val progress: Float,
    val isTopUpEnabled: Boolean,
)
