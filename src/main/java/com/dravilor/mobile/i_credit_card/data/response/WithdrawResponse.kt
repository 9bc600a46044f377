/*
 * Carries the withdrawal payload under a "data" key on top of the shared BaseResponse fields.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class WithdrawResponse(
    val data: WithdrawDataResponse
) : BaseResponse()
