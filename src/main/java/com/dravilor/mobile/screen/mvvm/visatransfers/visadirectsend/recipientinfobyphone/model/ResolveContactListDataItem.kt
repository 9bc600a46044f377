/*
 * Gson model for the response data object, holding resolved entries under details.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model

import com.google.gson.annotations.SerializedName

data class ResolveContactListDataItem(
    @SerializedName("details") val details: List<ResolvedContactItem>? = null
)
