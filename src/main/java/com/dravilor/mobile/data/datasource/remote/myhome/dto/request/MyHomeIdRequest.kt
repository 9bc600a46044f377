/*
 * Request body identifying a home by id, with is_favorite defaulting to false.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * SerializedName affects only Gson; kotlinx.serialization uses homeId and isFavorite as keys.
 */
@Serializable
data class MyHomeIdRequest(
    @SerializedName("home_id")
    val homeId: Long,
    @SerializedName("is_favorite")
    val isFavorite: Boolean = false
)
