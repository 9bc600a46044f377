/*
 * Holds one composable lambda, built once, that draws the ic_dialog_success_credit_card drawable
 * as an image.
 */
package com.dravilor.mobile.f_credit_card.dialog

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.dravilor.mobile.f_credit_card.R

internal object `ComposableSingletons$MessageInfoDialogKt` {
    internal val lambda_1: @Composable () -> Unit =
        composableLambdaInstance(
            1552896906,
            false
        ) @Composable {
            // contentDescription is null, so accessibility services treat the image as decorative
            // and announce nothing for it.
            Image(
                painter = painterResource(R.drawable.ic_dialog_success_credit_card),
                contentDescription = null
            )
        } as @Composable () -> Unit
}
