/*
 * Gson model of two nullable flags, sms and push, read from matching JSON keys.
 */
package com.dravilor.mobile.screen.payment.payment.model.friendpay

import com.google.gson.annotations.SerializedName

data class FriendPayData(
    @SerializedName("sms")
    val sms: Boolean? = null,
    @SerializedName("push")
    val push: Boolean? = null
)
