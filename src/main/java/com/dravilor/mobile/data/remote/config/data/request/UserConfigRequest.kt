/*
 * Gson request body with an optional config string sent under key "config".
 */
package com.dravilor.mobile.data.remote.config.data.request

import com.google.gson.annotations.SerializedName

data class UserConfigRequest(
    @field:SerializedName("config")
    val config: String? = null
)
