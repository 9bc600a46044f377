/*
 * Wraps TransferData under the "data" key; it stays null when the key is absent.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class TransferResponse(
    @SerializedName("data") val data: TransferData? = null,
) : BaseResponse()
