/*
 * Keeps two composable lambdas that render PUBGCashbackActionsComponent with empty click handlers:
 * lambda_1 with the shop disabled, lambda_2 with it enabled. Each is built once by
 * composableLambdaInstance and stored as a Function2 of Composer and Int.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Preview content of PUBGCashbackActionsComponent with the shop disabled and enabled.
object `ComposableSingletons$PUBGCashbackActionsComponentKt` {
    /**
     * The integer is the key given to composableLambdaInstance, and false passes the lambda as
     * untracked.
     */
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(443811980, false, @Composable {
        PUBGCashbackActionsComponent(
            isDisabledShop = true,
            onGoClick = {},
            onStoriesClick = {}
        )
    }) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(84757090, false, @Composable {
        PUBGCashbackActionsComponent(
            isDisabledShop = false,
            onGoClick = {},
            onStoriesClick = {}
        )
    }) as Function2<Composer, Int, Unit>
}
