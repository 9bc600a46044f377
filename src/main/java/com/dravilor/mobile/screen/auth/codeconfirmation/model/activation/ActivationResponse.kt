/*
 * Extends BaseResponse with an optional ActivationData that Gson reads from the JSON "data" key.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation.model.activation

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ActivationResponse(
    @SerializedName("data")
    val data: ActivationData? = null
) : BaseResponse()
