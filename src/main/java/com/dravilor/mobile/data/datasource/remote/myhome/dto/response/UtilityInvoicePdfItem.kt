/*
 * Carries a bill path read by Gson from "path_to_bill" and implements java.io.Serializable.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UtilityInvoicePdfItem(
    @SerializedName("path_to_bill") val pathToBill: String? = null
) : java.io.Serializable
