/*
 * Extends BaseResponse with a "data" field that Gson reads as an untyped, nullable value.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class VisaDirectConfirmTransferResponse(
	@SerializedName("data")
	val data: Any? = null
) : BaseResponse()
