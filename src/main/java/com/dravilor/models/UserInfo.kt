/*
 * Gson model holding a user's nullable name and account state.
 */
package com.dravilor.models

import com.google.gson.annotations.SerializedName

data class UserInfo(
    @SerializedName("name")
    val name: String?,
    @SerializedName("state")
    val state: UserInfoState
)
