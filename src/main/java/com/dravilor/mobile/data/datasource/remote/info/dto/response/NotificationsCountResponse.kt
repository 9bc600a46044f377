/*
 * Notification-count reply that extends BaseResponse and holds one counters object under "data".
 */
package com.dravilor.mobile.data.datasource.remote.info.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class NotificationsCountResponse(
    @SerializedName("data")
    val data: NotificationsCountData? = null
) : BaseResponse()
