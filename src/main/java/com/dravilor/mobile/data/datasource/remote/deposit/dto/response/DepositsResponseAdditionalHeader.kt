/*
 * Models a header block from a deposit response: an optional title string plus a nested icon
 * object.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class DepositsResponseAdditionalHeader(

    @SerializedName("title")
    val title: String? = null,
  @SerializedName("icon")
    val icon: DepositsResponseAdditionalHeaderIcon? = null
)
