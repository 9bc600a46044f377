/*
 * Extends BaseResponse with a Gson-mapped data field that holds an untyped list, or null when
 * absent.
 */
package com.dravilor.mobile.screen.card.cards.visas.fraud.model.set

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class SetFraudResponse(
    @SerializedName("data")
    val data: List<Any>? = null
) : BaseResponse()
