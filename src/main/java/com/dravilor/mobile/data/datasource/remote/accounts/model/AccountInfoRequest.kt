/*
 * Account-info request body. When Gson serializes it with default settings, a null account or
 * branch is left out.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName

data class AccountInfoRequest(
    @SerializedName("account") val account: String? = null,
    @SerializedName("branch") val branch: String? = null,
)
