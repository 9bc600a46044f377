/*
 * Holds one composable lambda, built once, that renders DeleteCardDialog with two remembered no-op
 * callbacks, so both actions do nothing and keep the same instances across recompositions.
 */
package com.dravilor.mobile.f_credit_card.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember

internal object `ComposableSingletons$DeleteCardDialogKt` {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            1392582744,
            false
        ) @Composable {
            DeleteCardDialog(
                remember {
                    {}
                },
                remember { {} }
            )
        } as @Composable () -> Unit
}
