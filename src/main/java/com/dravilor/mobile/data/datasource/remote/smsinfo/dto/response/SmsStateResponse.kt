/*
 * Holds the SMS state payload: an optional enabled flag and phone, both defaulting to null.
 */
package com.dravilor.mobile.data.datasource.remote.smsinfo.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class SmsStateResponse(
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null,
    val phone: String? = null
)
