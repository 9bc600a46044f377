/*
 * Defines a composable lambda that shows PUBGCashbackComponent for a model with the shop disabled,
 * an inactive promo code and large amounts written with space-separated digit groups.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackInfoUiModel

/**
 * Modifier and the four empty lambdas fill the later positional parameters, so calling any of
 * those lambdas has no effect.
 */
internal val pubgCashbackComponentShopDisabled: @Composable () -> Unit = {
    PUBGCashbackComponent(
        PUBGCashbackInfoUiModel(
            tentativeCashback = "43 220.99",
            maxCashback = "30 000",
            minCashback = "10 500",
            code = "5709352523",
            isActivePromoCode = false,
            promoCodeValue = 1.44f,
            isShopDisabled = true
        ),
        Modifier,
        {},
        {},
        {},
        {}
    )
}
