/*
 * Holds one wallet record that Gson parses from a remote JSON response. Each property is read from
 * the JSON key named in its SerializedName, and the casing of those keys varies from key to key.
 */
package com.dravilor.mobile.data.datasource.remote.wallets.dto.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * its property null and callers must handle that.
 */
data class WalletDataResponse(
    @SerializedName("acc_group_id")
    var accGroupId: Int? = null,
    @SerializedName("date_open")
    var dateOpen: String? = null,
    @SerializedName("state_name")
    var stateName: String? = null,
    @SerializedName("Branch")
    var branch: String? = null,
    @SerializedName("Currency")
    var currency: String? = null,
    @SerializedName("date_close")
    var dateClose: String? = null,
    @SerializedName("Id")
    var id: String? = null,
    @SerializedName("customer_name")
    var customerName: String? = null,
    @SerializedName("listState")
    var state: Int? = null,
    @SerializedName("S_Out")
    var sOut: Long? = null,
    @SerializedName("Balance")
    var balance: Long? = null,
    @SerializedName("Name")
    var name: String? = null,
    @SerializedName("account")
    var account: String? = null
)
