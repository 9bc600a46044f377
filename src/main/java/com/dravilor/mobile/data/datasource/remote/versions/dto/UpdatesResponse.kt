/*
 * Wraps the updates payload under the JSON key data, which stays null when that key is missing.
 */
package com.dravilor.mobile.data.datasource.remote.versions.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class UpdatesResponse(

    @SerializedName("data")
    val data: UpdatesData? = null
)
