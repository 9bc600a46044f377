/*
 * Carries the search criteria sent to the server, each property written under the JSON key in its
 * annotation.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are optional, and with Gson's default settings a null field is left out of the JSON.
 */
data class SearchTransferRequest(
    @SerializedName("country") val country: Int? = null,
    @SerializedName("mtcn") val mtcn: Long? = null,
    @SerializedName("amount") val amount: Long? = null,
    @SerializedName("source") val source: String? = null,
    @SerializedName("source_type") val sourceType: String? = null
) : Serializable
