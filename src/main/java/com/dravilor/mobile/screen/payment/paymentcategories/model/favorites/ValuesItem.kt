/*
 * Gson model pairing a display string with a value string, either of which may be null.
 */
package com.dravilor.mobile.screen.payment.paymentcategories.model.favorites

import com.google.gson.annotations.SerializedName

data class ValuesItem(

	@field:SerializedName("display")
	val display: String? = null,

	@field:SerializedName("value")
	val value: String? = null
)
