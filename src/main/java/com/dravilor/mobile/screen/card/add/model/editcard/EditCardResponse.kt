/*
 * Response model that reads the edited card from the JSON "data" key as a UserCard and extends
 * BaseResponse.
 */
package com.dravilor.mobile.screen.card.add.model.editcard

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard

data class EditCardResponse(

	@field:SerializedName("data")
	val data: UserCard? = null,
) : BaseResponse()
