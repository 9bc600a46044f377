/*
 * Holds one sample ColumText composition, built once as an untracked keyed lambda and reused on
 * each call. It needs no state and no call order.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Shared composable lambda showing a ColumText sample.
@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$ColumTextKt` {
    @Suppress("ktlint:standard:property-naming", "UNCHECKED_CAST")
    internal val lambda_1: Function2<Composer, Int, Unit> =
        composableLambdaInstance(
            -1133294480,
            false,
        ) @Composable {
            // Passes fixed Russian-language strings for the title and the description.
            // fillMaxWidth lets the column take the full width of its parent.
            ColumText(
                title = "Льготный период",
                description = "До 15 Мая 2024 г.",
                modifier = Modifier.fillMaxWidth(),
            )
        } as Function2<Composer, Int, Unit>
}
