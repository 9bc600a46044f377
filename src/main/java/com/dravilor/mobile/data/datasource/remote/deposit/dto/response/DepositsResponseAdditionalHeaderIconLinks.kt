/*
 * Holds two icon link strings, one per theme under the keys light and dark; either may be null.
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class DepositsResponseAdditionalHeaderIconLinks(

    @SerializedName("light")
    val light: String? = null,
    @SerializedName("dark")
    val dark: String? = null
)
