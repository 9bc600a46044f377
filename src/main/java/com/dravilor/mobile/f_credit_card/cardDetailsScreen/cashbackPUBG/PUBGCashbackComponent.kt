package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGCashbackInfoUiModel

private val lambda1 = @Composable { PUBGCashbackComponent() }

private val lambda2 = @Composable { PUBGCashbackComponent(cashbackInfoUiModel = PUBGCashbackInfoUiModel(isGamer = true)) }

private val lambda3 = @Composable { PUBGCashbackComponent(cashbackInfoUiModel = PUBGCashbackInfoUiModel(isGamer = true, isBtnEnable = true)) }

private val lambda4 = @Composable {
    // Arguments are positional, so their order must match the parameters of
    // PUBGCashbackInfoUiModel and PUBGCashbackComponent; the four empty lambdas make every
    // callback do nothing.
    PUBGCashbackComponent(
        PUBGCashbackInfoUiModel("0", "60", null, "1234567890", false, 0.0f, false),
        Modifier,
        {},
        {},
        {},
        {}
    )
}
