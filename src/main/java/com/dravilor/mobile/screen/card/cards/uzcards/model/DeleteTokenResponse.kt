/*
 * Response adding a nullable, untyped string-keyed map to the BaseResponse fields.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model

import com.dravilor.mobile.data.datasource.BaseResponse

import java.util.HashMap

data class DeleteTokenResponse(
    val data: HashMap<String, Any>?,
) : BaseResponse()
