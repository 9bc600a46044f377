/*
 * Gson request body with the phone numbers to resolve, under "phones".
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobyphone.model

import com.google.gson.annotations.SerializedName

data class ResolveContactListRequest(
    @SerializedName("phones") val phones: List<String?>? = null
)
