/*
 * Request body sent through Gson for a statement query, holding the account, its mfo and a from/to
 * range.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName

data class AccountStatementRequest(
    @SerializedName("mfo") val mfo: String? = null,
    @SerializedName("from") val from: String? = null,
    @SerializedName("to") val to: String? = null,
    @SerializedName("account") val account: String? = null
)
