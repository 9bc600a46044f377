/*
 * Wraps a list of card balance entries in a BaseResponse subtype. The data field stays null when
 * it is absent from the JSON.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class UserCardsBalanceResponse(
    val data: List<UserCardsBalanceDataResponse>? = null
) : BaseResponse()
