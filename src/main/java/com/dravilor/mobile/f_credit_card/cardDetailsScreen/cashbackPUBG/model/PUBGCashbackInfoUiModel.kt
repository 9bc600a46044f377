package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model

/**
 * Content of the Loaded state; bonusPocketAmount and uid may be absent. The defaults (the "0"
 * empty amounts) serve the previews, which leave fields unset.
 */
data class PUBGCashbackInfoUiModel(
    val cashbackAmount: String = "0",
    val pocketAmount: String = "0",
    val bonusPocketAmount: String? = null,
    val uid: String? = null,
    val isMaxPocket: Boolean = false,
    val progress: Float = 0f,
    val isTopUpEnabled: Boolean = false,
)
