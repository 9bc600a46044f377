/*
 * Holds the receiver's holder name, number and input kind; cardId is optional and defaults to
 * null.
 */
package com.dravilor.mobile.data.trasfers.domain.model

data class ReceiverData(
	val holderName: String,
	val cardNumber: String,
	val inputType: InputType,
	val cardId: String? = null
)
