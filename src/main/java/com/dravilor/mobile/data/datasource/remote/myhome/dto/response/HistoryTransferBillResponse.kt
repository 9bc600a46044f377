/*
 * Wraps a transfer-bill history reply that holds one invoice PDF item, or null when it is absent.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.dravilor.mobile.data.datasource.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class HistoryTransferBillResponse(
    val data: UtilityInvoicePdfItem? = null
) : BaseResponse()
