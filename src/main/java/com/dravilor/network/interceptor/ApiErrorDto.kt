/*
 * Raw Gson form of an error body; every field is nullable and defaults to null, so absent keys
 * stay null.
 */
package com.dravilor.network.interceptor

import com.google.gson.annotations.SerializedName

data class ApiErrorDto(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("error_text")
    val errorText: String? = null,

    @SerializedName("state")
    val state: String? = null,

    @SerializedName("actions")
    val actions: List<ErrorActionDto>? = null
)
