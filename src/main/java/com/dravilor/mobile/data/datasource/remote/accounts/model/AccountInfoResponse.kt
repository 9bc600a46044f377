/*
 * Gson model of an account-info reply: BaseResponse fields plus a nullable "data" object.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class AccountInfoResponse(
    @SerializedName("data")
    val `data`: AccountInfoData ?= null
) : BaseResponse()
