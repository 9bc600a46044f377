/*
 * Holds one composable lambda that renders PaymentSourceLoadingItem with a bare Modifier.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal object `ComposableSingletons$PaymentSourceLoadingItemKt` {
	var lambda_1: @Composable () -> Unit = {
		PaymentSourceLoadingItem(
			modifier = Modifier
		)
	}
}
