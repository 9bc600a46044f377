package com.dravilor.mobile.cardList.shared

import androidx.compose.runtime.Composable

/**
 * Each lambda is built once when this object loads and held here, so every caller reuses the same
 * instance.
 */
internal object `ComposableSingletons$ImageWithCircleBgKt` {
	var lambda_1: @Composable () -> Unit = {
		imageWithCircleBg1()
	}
	var lambda_2: @Composable () -> Unit = {
		imageWithCircleBg2()
	}
	var lambda_3: @Composable () -> Unit = {
		imageWithCircleBg3()
	}
}
