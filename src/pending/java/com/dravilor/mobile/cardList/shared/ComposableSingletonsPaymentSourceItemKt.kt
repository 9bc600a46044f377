/*
 * Holds three composable lambdas, each rendering PaymentSourceItem with one sample card, an empty
 * chip text and a click handler that does nothing. They differ in state: Active, Blocked and
 * Inactive.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$PaymentSourceItemKt` {
	/**
	 * The leading 0L is passed by position as the first argument, ahead of the named ones.
	 */
	var lambda_1: @Composable () -> Unit = {
		PaymentSourceItem(
			params = PaymentSourceItemParams(
				0L,
				name = "Ivan Ivanov",
				pan = "**** **** **** 1234",
				balance = "1 000 000 UZS",
				state = PaymentSourceState.Active,
				stateChipIcon = null,
				stateChipText = "",
				imgId = "VISA",
				balanceVisible = true
			),
			onClick = {}
		)
	}
	/**
	 * From this lambda on a chip icon is supplied, while the Active variant passes null for it.
	 */
	var lambda_2: @Composable () -> Unit = {
		PaymentSourceItem(
			params = PaymentSourceItemParams(
				0L,
				name = "Ivan Ivanov",
				pan = "**** **** **** 1234",
				balance = "1 000 000 UZS",
				state = PaymentSourceState.Blocked,
				stateChipIcon = R.drawable.ic_favorite_card,
				stateChipText = "",
				imgId = "VISA",
				balanceVisible = true
			),
			onClick = {}
		)
	}
	var lambda_3: @Composable () -> Unit = {
		PaymentSourceItem(
			params = PaymentSourceItemParams(
				0L,
				name = "Ivan Ivanov",
				pan = "**** **** **** 1234",
				balance = "1 000 000 UZS",
				state = PaymentSourceState.Inactive,
				stateChipIcon = R.drawable.ic_favorite_card,
				stateChipText = "",
				imgId = "VISA",
				balanceVisible = true
			),
			onClick = {}
		)
	}
}
