/*
 * Wraps CardHolderData from the JSON key data and extends BaseResponse; absent data stays null.
 */
package com.dravilor.mobile.screen.card.add.model.cardholder

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardHolderResponse(

	@SerializedName("data")
	val data: CardHolderData? = null

) : BaseResponse()
