/*
 * Category DTO read by both Gson and kotlinx.serialization; only otpAmount needs @SerialName,
 * since id and name already match their JSON keys.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CategoryDataResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("otp_amount") @SerialName("otp_amount") val otpAmount: String? = null
) : java.io.Serializable
