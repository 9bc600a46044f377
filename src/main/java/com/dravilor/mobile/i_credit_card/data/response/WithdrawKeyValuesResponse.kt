/*
 * Key-value pair with an icon resource; with no SerializedName, the JSON keys must match the
 * property names exactly.
 */
package com.dravilor.mobile.i_credit_card.data.response

import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.IconResourceResponse

data class WithdrawKeyValuesResponse(
    val key: String? = null,
    val value: String? = null,
    val iconsResponse: IconResourceResponse
)
