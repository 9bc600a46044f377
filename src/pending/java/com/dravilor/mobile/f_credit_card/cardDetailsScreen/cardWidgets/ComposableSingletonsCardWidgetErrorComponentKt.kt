/*
 * Holds one shared composable lambda that shows CardWidgetErrorComponent with an empty click
 * handler.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cardWidgets

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsCardWidgetErrorComponentKt {
    @JvmField
    val lambda1: @Composable () -> Unit = { CardWidgetErrorComponent(onClick = {}) }
}
