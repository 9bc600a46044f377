/*
 * Response body holding an optional list of user account entries, plus the BaseResponse fields.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.dravilor.mobile.data.datasource.BaseResponse

data class UserAccountsResponse(
    val data: List<UserAccountDataResponse>? = null,
) : BaseResponse()
