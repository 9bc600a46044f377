package com.dravilor.network.interceptor

import com.google.gson.annotations.SerializedName

/**
 * Holds information about an error action:
 * key of the registered error action,
 * type of the error widget for this action,
 * list of components with action types and UI rendering descriptors.
 */
data class ErrorActionDto(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("components")
    val components: List<ErrorActionComponentDto>? = null
)
