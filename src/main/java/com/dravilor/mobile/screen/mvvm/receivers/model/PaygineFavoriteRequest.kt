/*
 * Serializable Gson request body that sets the favourite flag of the entry with the given id.
 */
package com.dravilor.mobile.screen.mvvm.receivers.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaygineFavoriteRequest(
    @SerializedName("id")
    val id: Long? = null,

    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null
) : Serializable
