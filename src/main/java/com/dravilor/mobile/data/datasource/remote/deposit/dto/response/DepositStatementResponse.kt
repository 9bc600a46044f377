/*
 * Wraps a deposit statement reply: the BaseResponse fields plus an optional list of
 * DepositStatementItem rows under "data".
 */
package com.dravilor.mobile.data.datasource.remote.deposit.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class DepositStatementResponse(
	@SerializedName("data")
	var data: List<DepositStatementItem>? = null
) : BaseResponse()
