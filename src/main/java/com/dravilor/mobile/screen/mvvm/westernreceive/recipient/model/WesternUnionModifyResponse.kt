/*
 * Wraps one WesternUnionModifyDataItem under the data key; a missing key leaves data null.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class WesternUnionModifyResponse(
    @SerializedName("data") val data: WesternUnionModifyDataItem? = null
) : BaseResponse()
