/*
 * Extends BaseResponse with a "data" field that Gson reads as one VisaDirectPreTransferDataItem,
 * left nullable.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class VisaDirectPreTransferResponse(
	@SerializedName("data")
	val data: VisaDirectPreTransferDataItem? = null
) : BaseResponse()
