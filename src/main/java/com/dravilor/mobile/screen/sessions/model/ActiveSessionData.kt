/*
 * Holds the parsed session payload: the device list and a maximum count, each null when the JSON
 * lacks it.
 */
package com.dravilor.mobile.screen.sessions.model

import com.google.gson.annotations.SerializedName

data class ActiveSessionData(
        @SerializedName("devices")
        val devices: List<ActiveSessionItem>? = null,
        @SerializedName("max_count")
        val maxCount: Int? = null
)
