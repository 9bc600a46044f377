/*
 * Wraps a history reply; data stays null when the payload omits it.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class HistoryResponse(
    val data: List<HistoryDataItem>? = null
) : BaseResponse()
