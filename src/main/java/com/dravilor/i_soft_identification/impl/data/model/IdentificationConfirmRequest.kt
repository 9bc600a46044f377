/*
 * JSON body for the confirm call, serialized by Gson as key and code.
 */
package com.dravilor.i_soft_identification.impl.data.model

import com.google.gson.annotations.SerializedName

internal data class IdentificationConfirmRequest(
    @SerializedName("key") val key: String? = null,
    @SerializedName("code") val code: String? = null
)
