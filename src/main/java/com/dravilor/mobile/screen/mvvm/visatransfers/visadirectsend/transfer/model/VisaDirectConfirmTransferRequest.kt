/*
 * Carries one nullable code string, which Gson writes under the JSON key "code".
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model

import com.google.gson.annotations.SerializedName

data class VisaDirectConfirmTransferRequest(
	@SerializedName("code")
	val code: String? = null
)
