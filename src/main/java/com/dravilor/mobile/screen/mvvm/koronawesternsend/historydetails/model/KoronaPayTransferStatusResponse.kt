/*
 * Wraps one status record under the JSON key "data" and inherits BaseResponse's fields; data stays
 * null when absent.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class KoronaPayTransferStatusResponse(
    @SerializedName("data") var data: KoronaPayTransferStatusDataItem? = null
) : BaseResponse()
