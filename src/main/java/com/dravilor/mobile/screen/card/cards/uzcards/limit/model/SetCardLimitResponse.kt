/*
 * Response whose data is an untyped string-keyed map, or null.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.limit.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class SetCardLimitResponse(
	val data: HashMap<String, Any>?
) : BaseResponse()
