/*
 * Defines a composable lambda that shows PUBGCashbackComponent with no promo code: code and
 * minCashback are null, the promo code is inactive and its value is 0.0f.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackInfoUiModel

/**
 * Tentative cashback is "0" against a maximum of "60" with the shop enabled; the trailing empty
 * lambdas do nothing when called.
 */
internal val pubgCashbackComponentWithoutPromoCode: @Composable () -> Unit = {
    PUBGCashbackComponent(
        PUBGCashbackInfoUiModel(
            tentativeCashback = "0",
            maxCashback = "60",
            minCashback = null,
            code = null,
            isActivePromoCode = false,
            promoCodeValue = 0.0f,
            isShopDisabled = false
        ),
        Modifier,
        {},
        {},
        {},
        {}
    )
}
