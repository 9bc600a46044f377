/*
 * Wraps a list of AvailableCardDataItem read from the JSON key data; the list is null when the key
 * is absent.
 */
package com.dravilor.mobile.screen.card.add.model.availablecards

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import java.io.Serializable

data class AvailableCardsResponse(

	@SerializedName("data")
	val data: List<AvailableCardDataItem>? = null
) : BaseResponse(),
	Serializable
