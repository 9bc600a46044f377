/*
 * Describes one additional key-value entry with an optional icon string; every field is nullable
 * and defaults to null.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class DepositsResponseAdditionalItems(

    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
  @SerializedName("icon")
    val icon: String? = null
)
