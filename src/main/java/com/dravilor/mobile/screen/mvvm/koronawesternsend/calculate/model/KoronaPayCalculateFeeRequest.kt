/*
 * Carries the parameters of a fee-calculation request, mapped to snake_case JSON keys.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so unset values become nulls that Gson drops by default; promoCode
 * alone stays mutable after construction.
 */
data class KoronaPayCalculateFeeRequest(
	@SerializedName("country")
	val country: String? = null,
	@SerializedName("source")
	val sourceId: String? = null,
	@SerializedName("source_type")
	val sourceType: String? = null,
	@SerializedName("pay_amount")
	val payAmount: String? = null,
	@SerializedName("get_amount")
	val getAmount: String? = null,
	@SerializedName("currency")
	val currency: String? = null,
	@SerializedName("promo_code")
	var promoCode: String? = null
)
