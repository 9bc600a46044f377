/*
 * Request body that sends pan and phone under those same JSON keys.
 */
package com.dravilor.mobile.screen.card.add.model.cardholder

import com.google.gson.annotations.SerializedName

data class CardHolderRequest(
	@SerializedName("pan")
	val pan: String? = null,
	@SerializedName("phone")
	val phone: String? = null
)
