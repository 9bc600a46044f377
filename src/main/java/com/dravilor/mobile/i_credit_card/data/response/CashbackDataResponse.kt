/*
 * Wraps CashbackInfoResponse as data in a BaseResponse; data has no SerializedName annotation.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class CashbackDataResponse(
    val data: CashbackInfoResponse? = null,
): BaseResponse()
