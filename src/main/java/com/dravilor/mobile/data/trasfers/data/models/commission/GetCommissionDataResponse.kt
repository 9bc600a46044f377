/*
 * Gson payload of a commission quote: every field stays a nullable string and is parsed into
 * numbers only when mapped to the domain.
 */
package com.dravilor.mobile.data.trasfers.data.models.commission

import com.google.gson.annotations.SerializedName

data class GetCommissionDataResponse(
    @SerializedName("commission") val commission: String?,
    @SerializedName("commission_percent") val commissionPercent: String?,
    @SerializedName("send_amount") val amount: String?,
    @SerializedName("total") val total: String?,
)
