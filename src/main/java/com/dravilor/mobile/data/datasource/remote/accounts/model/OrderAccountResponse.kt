/*
 * Wraps the order payload under the data key; state, error text and code come from BaseResponse.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class OrderAccountResponse(
    @SerializedName("data") val data: OrderAccount
) : BaseResponse()
