/*
 * Holds a commission result; every amount is nullable, but includeFee is always present.
 */
package com.dravilor.mobile.data.trasfers.domain.model

data class CommissionData(
	val commission: Double?,
	val percent: Double?,
	val sendAmount: Double?,
	val totalAmount: Double?,
	val includeFee: Boolean
)
