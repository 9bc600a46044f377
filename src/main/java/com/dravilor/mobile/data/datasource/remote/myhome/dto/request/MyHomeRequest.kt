/*
 * Request body carrying a home's name and icon id.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Gson writes the key icon_id, while kotlinx.serialization writes iconId.
 */
@Serializable
data class MyHomeRequest(
    val name: String,
    @SerializedName("icon_id")
    val iconId: String
)
