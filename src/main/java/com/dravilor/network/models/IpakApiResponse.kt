package com.dravilor.network.models

import com.google.gson.annotations.SerializedName

/**
 * Represents the standard API response structure
 *
 * @param state Request processing status: [ERROR] or [SUCCESS]
 * @param data Response body
 * @param errorText Error description
 * @param code Response code
 */
data class IpakApiResponse<out T>(
    @SerializedName("state")
    val state: State,
    @SerializedName("data")
    val data: T?,
    @SerializedName("error_text")
    val errorText: String?,
    @SerializedName("code")
    val code: Int
) {
    /**
     * Request processing status
     *
     * [ERROR] - An error occurred
     * [SUCCESS] - Successfully processed
     */
    enum class State {
        /**
         * Gson matches the lowercase JSON strings, so renaming these constants does not change the
         * wire format.
         */
        @SerializedName("error")
        ERROR,

        @SerializedName("success")
        SUCCESS
    }
}
