/*
 * Wraps the commission entries found under the JSON key data. Both the list and its entries may be
 * null.
 */
package com.dravilor.mobile.screen.transfer.commission.list.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class CommissionsResponse(

	@SerializedName("data")
	val data: List<CommissionDataItem?>? = null

) : BaseResponse()
