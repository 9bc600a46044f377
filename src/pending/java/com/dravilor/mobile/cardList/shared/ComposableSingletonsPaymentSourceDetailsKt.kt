/*
 * Holds three composable lambdas, each rendering PaymentSourceDetails with the same sample card,
 * name, masked number and balance. They differ only in state and in whether the balance is shown.
 * Each property is a var, so any caller can swap a lambda out.
 */
package com.dravilor.mobile.cardList.shared

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$PaymentSourceDetailsKt` {
	var lambda_1: @Composable () -> Unit = {
		PaymentSourceDetails(
			PaymentSourceDetailsParams(
				name = "Ivan Ivanov",
				pan = "**** **** **** 1234",
				balance = "1 000 000 UZS",
				cardImpl = "VISA",
				balanceVisible = true
			)
		)
	}
	/**
	 * Unlike the first lambda, which leaves state to the params' default, this one passes Blocked
	 * explicitly.
	 */
	var lambda_2: @Composable () -> Unit = {
		PaymentSourceDetails(
			PaymentSourceDetailsParams(
				name = "Ivan Ivanov",
				pan = "**** **** **** 1234",
				balance = "1 000 000 UZS",
				cardImpl = "VISA",
				balanceVisible = true,
				state = PaymentSourceState.Blocked
			)
		)
	}
	/**
	 * This is the only variant that hides the balance, and it pairs that with the Inactive state.
	 */
	var lambda_3: @Composable () -> Unit = {
		PaymentSourceDetails(
			PaymentSourceDetailsParams(
				name = "Ivan Ivanov",
				pan = "**** **** **** 1234",
				balance = "1 000 000 UZS",
				cardImpl = "VISA",
				balanceVisible = false,
				state = PaymentSourceState.Inactive
			)
		)
	}
}
