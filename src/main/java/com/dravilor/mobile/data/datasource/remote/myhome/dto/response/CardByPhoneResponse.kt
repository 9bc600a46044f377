/*
 * Wraps one CardByPhone, read from the "data" key, in BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

/**
 * The data property defaults to null when the key is absent.
 */
data class CardByPhoneResponse(
    @SerializedName("data")
    val data: CardByPhone? = null,
    ) : BaseResponse()
