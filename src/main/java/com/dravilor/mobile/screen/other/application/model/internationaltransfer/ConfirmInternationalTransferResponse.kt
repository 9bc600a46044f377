/*
 * Response to the confirmation request: BaseResponse fields plus an optional "data" object that
 * stays null when missing.
 */
package com.dravilor.mobile.screen.other.application.model.internationaltransfer

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class ConfirmInternationalTransferResponse(
    @SerializedName("data") val data: ConfirmInternationalTransferData? = null
) : BaseResponse()
