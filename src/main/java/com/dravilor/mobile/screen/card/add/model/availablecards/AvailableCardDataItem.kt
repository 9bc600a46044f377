/*
 * Models one card entry read from JSON, with each property bound to its SerializedName key.
 */
package com.dravilor.mobile.screen.card.add.model.availablecards

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is a nullable String defaulting to null, so keys missing from the JSON stay null.
 */
data class AvailableCardDataItem(

	@SerializedName("card_number")
	val cardNumber: String? = null,

	@SerializedName("status_name")
	val statusName: String? = null,

	@SerializedName("embossed_ch_name")
	val embossedChName: String? = null,

	@SerializedName("expiration_date")
	val expirationDate: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("type")
	val type: String? = null
) : Serializable
