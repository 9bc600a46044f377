/*
 * Response whose data list carries the statement rows on top of BaseResponse. When the key is
 * absent or null, data stays null.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName
import com.dravilor.mobile.data.datasource.BaseResponse

data class AccountStatementResponse(
    @SerializedName("data") var data: List<AccountStatementDataItem>? = null
) : BaseResponse()
