/*
 * Keeps three composable lambdas that render PUBGCashbackAmountComponent with fixed amount
 * strings. Each is created once through composableLambdaInstance and cast to a Function2 of
 * Composer and Int.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Preview content of PUBGCashbackAmountComponent for several amounts.
object `ComposableSingletons$PUBGCashbackAmountComponentKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(435230164, false, @Composable {
        // Zero cashback and a zero maxCashback make the low end of the three cases.
        PUBGCashbackAmountComponent(
            cashback = "0",
            minCashback = "60",
            maxCashback = "0",
            isNotAccount = false
        )
    }) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(1802151409, false, @Composable {
        PUBGCashbackAmountComponent(
            cashback = "70",
            minCashback = "300",
            maxCashback = "25",
            isNotAccount = false
        )
    }) as Function2<Composer, Int, Unit>

    internal var lambda_3: Function2<Composer, Int, Unit> = composableLambdaInstance(-523655871, false, @Composable {
        // Amounts arrive already formatted, with spaces between digit groups as in "99 999
        // 999.99". This is the one case of the three with isNotAccount set to true.
        PUBGCashbackAmountComponent(
            cashback = "99 999 999.99",
            minCashback = "30 000",
            maxCashback = "10 500",
            isNotAccount = true
        )
    }) as Function2<Composer, Int, Unit>
}
