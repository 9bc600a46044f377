/*
 * Response whose data is an untyped string-keyed map.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class DeclineCardAppResponse(
    val data: HashMap<String, Any>
): BaseResponse()
