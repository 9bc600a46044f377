/*
 * Wraps one PaymentData under the JSON key data, on top of BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Contextual makes kotlinx serialization take PaymentData's serializer from the serializers module
 * at runtime, because PaymentData itself carries no Serializable annotation.
 */
@Keep
@Serializable
data class PaymentResponse(
    @SerializedName(value = "data")
    @Keep
    @Contextual val data: PaymentData? = null
):java.io.Serializable, BaseResponse()
