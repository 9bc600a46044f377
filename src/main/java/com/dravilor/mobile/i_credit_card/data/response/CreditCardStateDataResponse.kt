/*
 * Wraps the card state under the JSON data key and adds that field to BaseResponse.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CreditCardStateDataResponse(
    @SerializedName("data")
    val data: CreditCardStateResponse? = null
) : BaseResponse()
