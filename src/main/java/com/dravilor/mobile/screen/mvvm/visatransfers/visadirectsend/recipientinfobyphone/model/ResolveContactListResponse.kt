/*
 * Gson response for contact resolution: the BaseResponse fields plus a data object declared
 * non-null.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ResolveContactListResponse(
    @SerializedName("data") val data: ResolveContactListDataItem
) : BaseResponse()
