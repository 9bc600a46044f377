/*
 * Holds a nullable list of Supplier objects, read from the JSON key data, in a BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class SuppliersResponse(
    @SerializedName("data") val data: List<Supplier>? = null
) : BaseResponse()
