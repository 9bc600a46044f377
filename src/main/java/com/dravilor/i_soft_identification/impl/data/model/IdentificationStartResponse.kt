/*
 * Gson-mapped payload shared by both identification calls. Every field is nullable, so JSON keys
 * that are absent stay null.
 */
package com.dravilor.i_soft_identification.impl.data.model

import com.google.gson.annotations.SerializedName

internal data class IdentificationStartResponse(
    @SerializedName("key") val key: String? = null,
    @SerializedName("pinfl") val pinfl: String? = null,
    @SerializedName("birthdate") val birthdate: String? = null,
    @SerializedName("resident") val resident: Boolean? = null
)
