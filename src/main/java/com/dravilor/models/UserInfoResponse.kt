/*
 * Gson wrapper for the JSON object whose user key holds UserInfo.
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class UserInfoResponse(
    @SerializedName("user")
    val user: UserInfo
)
