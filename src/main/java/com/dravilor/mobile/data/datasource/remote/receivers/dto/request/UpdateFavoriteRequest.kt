/*
 * Body that sets a receiver's favorite flag by id; both fields are nullable and default to null.
 */
package com.dravilor.mobile.data.datasource.remote.receivers.dto.request

import com.google.gson.annotations.SerializedName

data class UpdateFavoriteRequest(

    @SerializedName("id")
    val id: String? = null,

    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null,
)
