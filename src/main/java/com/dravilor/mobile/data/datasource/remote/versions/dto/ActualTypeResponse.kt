/*
 * Update urgency values, with Gson names matching the server's lowercase strings.
 */
package com.dravilor.mobile.data.datasource.remote.versions.dto

import com.google.gson.annotations.SerializedName

enum class ActualTypeResponse {

    @SerializedName("none")
    NONE,

    @SerializedName("recommend")
    RECOMMEND,

    @SerializedName("necessary")
    NECESSARY
}
