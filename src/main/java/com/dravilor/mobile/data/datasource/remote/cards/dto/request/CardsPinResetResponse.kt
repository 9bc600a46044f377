/*
 * Adds a CardsPinResetItemResponse, read from the "data" key by its field name, to the
 * BaseResponse fields.
 */
package com.dravilor.mobile.data.datasource.remote.cards.dto.request

import com.dravilor.mobile.data.datasource.BaseResponse

data class CardsPinResetResponse(
    val data: CardsPinResetItemResponse
) : BaseResponse()
