/*
 * Holds the nullable "send_to" and "code" strings that Gson reads from one JSON object.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model

import com.google.gson.annotations.SerializedName

data class VisaDirectPreTransferDataItem(
	@SerializedName("send_to")
	val sendTo: String? = null,
	@SerializedName("code")
	val code: String? = null
)
