/*
 * Request body with an optional purpose, sent under the JSON key "purpose".
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model

import com.google.gson.annotations.SerializedName

data class WesternConfigRequest(
    @SerializedName("purpose") val purpose: String? = null,
)
