/*
 * Carries an optional pattern string and hint string, read from a field's "validation" JSON
 * object.
 */
package com.dravilor.mobile.data.datasource.remote.wings.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValidationResponse(
    @SerializedName("pattern") val pattern: String? = null,
    @SerializedName("hint") val hint: String? = null
) : Serializable
