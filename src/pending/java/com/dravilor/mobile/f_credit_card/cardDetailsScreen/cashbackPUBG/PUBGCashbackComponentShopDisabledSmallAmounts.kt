/*
 * Defines a composable lambda that shows PUBGCashbackComponent with the shop disabled and an
 * inactive promo code, using small amounts such as 160.31 against a maximum of 300.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackInfoUiModel

/**
 * Amounts stay strings, so values like "25" reach the component unchanged; Modifier and the four
 * empty lambdas fill the remaining positional parameters.
 */
internal val pubgCashbackComponentShopDisabledSmallAmounts: @Composable () -> Unit = {
    PUBGCashbackComponent(
        PUBGCashbackInfoUiModel(
            tentativeCashback = "160.31",
            maxCashback = "300",
            minCashback = "25",
            code = "5709352523",
            isActivePromoCode = false,
            promoCodeValue = 0.53f,
            isShopDisabled = true
        ),
        Modifier,
        {},
        {},
        {},
        {}
    )
}
