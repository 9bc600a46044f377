package com.dravilor.mobile.data.datasource

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields that every answer of the bank's server carries next to its "data": state is "success" or
 * "error", and on an error error_text tells why.
 */
@Serializable
open class BaseResponse {

    @SerializedName("state")
    @SerialName("state")
    var state: String? = null

    @SerializedName("code")
    @SerialName("code")
    var code: Int? = null

    @SerializedName("error_text")
    @SerialName("error_text")
    var errorText: String? = null
}
