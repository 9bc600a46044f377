/*
 * Response model extending BaseResponse, with the JSON "data" key parsed into FriendPayData, which
 * stays null if absent.
 */
package com.dravilor.mobile.screen.payment.payment.model.friendpay

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class FriendPayResponse(
    @SerializedName("data")
    val data: FriendPayData? = null
) : BaseResponse()
