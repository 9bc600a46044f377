/*
 * Wraps CreditCardInfoResponse as data in a BaseResponse; unlike its sibling wrappers, data is
 * non-nullable and has no default.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CreditCardInfoDataResponse(
    @SerializedName("data") val data: CreditCardInfoResponse
): BaseResponse()
