/*
 * Gson model for the offer list, read from the "data" key.
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class OfferResponse(
    val data: List<OfferDataResponse>? = null
) : BaseResponse()
