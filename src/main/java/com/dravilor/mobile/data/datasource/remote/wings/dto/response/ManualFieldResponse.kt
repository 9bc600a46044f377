/*
 * Describes one field read from JSON: its key, label, type and input type, required flag, preset
 * Long amounts, option strings, mask and a nested ValidationResponse.
 */
package com.dravilor.mobile.data.datasource.remote.wings.dto.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is nullable and defaults to null in the constructor, so callers must handle
 * absent keys; a missing isRequired is null rather than false.
 */
data class ManualFieldResponse(
    @SerializedName("key") val key: String? = null,
    @SerializedName("label") val label: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("input_type") val inputType: String? = null,
    @SerializedName("is_required") val isRequired: Boolean? = null,
    @SerializedName("default_amounts") val defaultAmounts: List<Long>? = null,
    @SerializedName("validation") val validation: ValidationResponse? = null,
    @SerializedName("options") val options: List<String>? = null,
    @SerializedName("mask") val mask: String? = null
) : Serializable
