/*
 * Groups a list of ManualFieldResponse entries under one key and an optional HeaderResponse,
 * forming a single section read from JSON.
 */
package com.dravilor.mobile.data.datasource.remote.wings.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ManualFieldsDataResponse(
    @SerializedName("key") val key: String? = null,
    @SerializedName("header") val header: HeaderResponse? = null,
    @SerializedName("fields") val fields: List<ManualFieldResponse>? = null
) : Serializable
