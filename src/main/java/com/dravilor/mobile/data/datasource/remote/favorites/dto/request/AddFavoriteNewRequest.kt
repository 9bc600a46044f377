/*
 * Request body for adding a favorite, in which every field is nullable and defaults to null; under
 * Gson, paymentId is written as payment_id.
 */
package com.dravilor.mobile.data.datasource.remote.favorites.dto.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class AddFavoriteNewRequest(
    @SerializedName("payment_id")
    val paymentId: String? = null,
    val title: String? = null,
    val icon: String? = null,
    val autopay: String? = null
)
