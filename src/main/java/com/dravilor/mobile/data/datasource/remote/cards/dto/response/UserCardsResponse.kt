/*
 * Wraps the card list under the JSON key data, alongside BaseResponse's fields.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class UserCardsResponse(
    val data: List<UserCardsDataResponse>? = null
) : BaseResponse()
