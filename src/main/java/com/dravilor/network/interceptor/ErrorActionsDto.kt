/*
 * Nullable type and value pair for a component's action, read by Gson.
 */
package com.dravilor.network.interceptor

import com.google.gson.annotations.SerializedName

data class ErrorActionsDto(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("value")
    val value: String? = null
)
