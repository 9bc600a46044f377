/*
 * Holds one option of a supplier parameter as strings. Its optional subparam is another
 * SupplierParameter, so parameters and options can nest to any depth.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class SupplierValue(
    @SerializedName("display") val display: String? = null,
    @SerializedName("value") val value: String? = null,
    @SerializedName("amount") val amount: String? = null,
    @SerializedName("subparam") val subparam: SupplierParameter? = null,
    @SerializedName("key") val key: String? = null
) : java.io.Serializable
