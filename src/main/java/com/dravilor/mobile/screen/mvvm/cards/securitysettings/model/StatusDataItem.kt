/*
 * Status payload that Gson maps from phone and is_enabled, each null when its key is absent; it
 * implements java.io.Serializable.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class StatusDataItem(
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("is_enabled")
    val isEnabled: Boolean? = null
):Serializable
