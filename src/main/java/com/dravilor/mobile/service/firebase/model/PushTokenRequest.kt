/*
 * Body that sends the device's push token to the server.
 */
package com.dravilor.mobile.service.firebase.model

import com.google.gson.annotations.SerializedName

data class PushTokenRequest(
    @SerializedName("token")
    val token: String?
)
