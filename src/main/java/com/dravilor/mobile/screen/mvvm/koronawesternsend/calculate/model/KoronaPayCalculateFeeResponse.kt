/*
 * Wraps the fee result under the JSON key "data", adding the shared BaseResponse fields.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class KoronaPayCalculateFeeResponse(
	@SerializedName("data")
	val data: KoronaPayCalculateFeeDataItem? = null
) : BaseResponse()
