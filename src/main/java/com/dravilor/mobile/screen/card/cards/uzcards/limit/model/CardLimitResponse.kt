/*
 * Response adding a nullable list of CardLimitModel entries to BaseResponse.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.limit.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class CardLimitResponse(
	val data: List<CardLimitModel>?
) : BaseResponse()
