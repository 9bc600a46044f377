/*
 * Wraps the deposit product catalogue reply: the BaseResponse fields plus an optional
 * DepositsProductsDataItem list under "data".
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class DepositsProductsResponse(
	@SerializedName("data")
	val data: List<DepositsProductsDataItem>? = null
) : BaseResponse()
