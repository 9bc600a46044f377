/*
 * Response model that adds a nullable data object, read from JSON key data, to the BaseResponse
 * fields.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.selectcard.model.aliascheck

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class VisaAliasCheckResponse(

	@SerializedName("data")
	val data: VisaAliasCheckDataItem? = null
) : BaseResponse()
