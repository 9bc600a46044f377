/*
 * Transfer status reply that extends BaseResponse and carries one data payload.
 */
package com.dravilor.mobile.screen.other.transferstatus.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class TransferStatusResponse(
    val data: TransferStatusResponseData
) : BaseResponse()
