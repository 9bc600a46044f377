/*
 * Wraps the list of card operations in the shared BaseResponse type; data defaults to null.
 */
package com.dravilor.mobile.i_card_operations_history.data.response

import com.dravilor.mobile.data.datasource.BaseResponse

data class CardOperationsHistoryResponse(
    val data: List<CardOperationsHistoryDataResponse>? = null
) : BaseResponse()
