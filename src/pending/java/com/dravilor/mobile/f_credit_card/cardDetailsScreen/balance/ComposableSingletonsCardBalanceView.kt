/*
 * Holds two stored composable lambdas that call CardBalanceView with the same fixed balance id,
 * currency and empty refresh callback. They differ only in whether locked money is shown.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.balance

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCardBalanceView {
    val lambda1: @Composable () -> Unit = {
        CardBalanceView(
            cardBalanceId = 30_000_000,
            currencyCode = "UZS",
            isLockedMoneyShown = false,
            onRefreshBalance = {}
        )
    }

    val lambda2: @Composable () -> Unit = {
        CardBalanceView(
            cardBalanceId = 30_000_000,
            currencyCode = "UZS",
            isLockedMoneyShown = true,
            onRefreshBalance = {}
        )
    }
}
