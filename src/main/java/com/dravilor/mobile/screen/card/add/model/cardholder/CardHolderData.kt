/*
 * Models card holder details parsed from JSON; country and currency nest CountryCurrency, and
 * absent keys leave fields null.
 */
package com.dravilor.mobile.screen.card.add.model.cardholder

import com.google.gson.annotations.SerializedName

/**
 * mapToDomain reads only holder and cardNumber; the nullable Boolean flags keep an absent value
 * apart from false.
 */
data class CardHolderData(

	@SerializedName("card_number")
	val cardNumber: String? = null,
	@SerializedName("holder")
	val holder: String? = null,
	@SerializedName("issuerName")
	val issuerName: String? = null,
	@SerializedName("country")
	val country: CountryCurrency? = null,
	@SerializedName("currency")
	val currency: CountryCurrency? = null,
	@SerializedName("fast_funds")
	val fastFunds: Boolean? = null,

	@SerializedName("fio")
	val fio: String? = null,

	@SerializedName("is_domestic")
	val isDomestic: Boolean? = null,

	@SerializedName("firstName")
	val firstName: String? = null,

	@SerializedName("lastName")
	val lastName: String? = null
)
