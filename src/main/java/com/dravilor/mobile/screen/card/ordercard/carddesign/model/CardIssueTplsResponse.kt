/*
 * Response whose data holds a mutable list of template strings.
 */
package com.dravilor.mobile.screen.card.ordercard.carddesign.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class CardIssueTplsResponse(
    val data: MutableList<String>
): BaseResponse()
