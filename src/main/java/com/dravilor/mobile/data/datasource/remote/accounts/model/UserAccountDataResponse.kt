/*
 * Gson model of one user account; every property is nullable with a null default, so absent JSON
 * keys stay null.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName

data class UserAccountDataResponse(
    @SerializedName("primary") var primary: String? = null,
    @SerializedName("acc_group_id") var accGroupId: Int? = null,
    @SerializedName("date_open") var dateOpen: String? = null,
    @SerializedName("state_name") var stateName: String? = null,
    @SerializedName("Branch") var branch: String? = null,
    @SerializedName("Currency") var currency: String? = null,
    @SerializedName("date_close") var dateClose: String? = null,
    @SerializedName("Id") var id: String? = null,
    @SerializedName("customer_name") var customerName: String? = null,
    @SerializedName("listState") var state: Int? = null,
    @SerializedName("S_Out") var sOut: Long? = null,
    @SerializedName("Balance") var balance: Long? = null,
    @SerializedName("Name") var name: String? = null,
    @SerializedName("account") var account: String? = null
)
