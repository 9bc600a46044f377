/*
 * Gson model for one resolved entry; the JSON "alias" value fills connectedPhone.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model

import com.google.gson.annotations.SerializedName

data class ResolvedContactItem(
    @SerializedName("alias") val connectedPhone: String? = null
)
