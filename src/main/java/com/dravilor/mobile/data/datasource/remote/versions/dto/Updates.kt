/*
 * Holds two optional boolean flags, suppliers and icons, each null when its key is missing.
 */
package com.dravilor.mobile.data.datasource.remote.versions.dto

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Updates(
    @SerializedName("suppliers")
    val suppliers: Boolean? = null,
    @SerializedName("icons")
    val icons: Boolean? = null
)
