/*
 * Gson model of an error object with one optional balance string.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model

import com.google.gson.annotations.SerializedName

data class VdErrorItem(
    @SerializedName("balance")
    val balance: String? = null
)
