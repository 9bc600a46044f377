/*
 * Card list response made of the BaseResponse fields plus a nullable list of NfcCardDataResponse
 * entries.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class NfcCardsResponse(
    val data: List<NfcCardDataResponse>? = null,
) : BaseResponse()
