/*
 * Response whose data is a nullable list of TokenModel, so callers must handle null.
 */
package com.dravilor.mobile.screen.card.cards.uzcards.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class GetTokensResponse(
    val data: List<TokenModel>?,
) : BaseResponse()
