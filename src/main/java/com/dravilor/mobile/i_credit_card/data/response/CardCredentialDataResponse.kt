/*
 * Gson wrapper that puts one CardCredentialItemResponse under the "data" key of a BaseResponse
 * subclass.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CardCredentialDataResponse(
    @SerializedName("data") val data: CardCredentialItemResponse? = null,
): BaseResponse()
