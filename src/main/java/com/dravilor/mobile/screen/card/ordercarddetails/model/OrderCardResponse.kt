/*
 * Extends BaseResponse and carries an OrderCardResponseData payload in data.
 */
package com.dravilor.mobile.screen.card.ordercarddetails.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class OrderCardResponse(
    val data: OrderCardResponseData
) : BaseResponse()
