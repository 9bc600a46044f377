/*
 * Gson model of the account-info payload. SerializedName maps its mixed-case JSON keys, such as
 * "Name", "S_Out" and "acc_group_id", to camel-case properties. Every field is nullable and
 * defaults to null.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any? accept either strings or numbers from the JSON. The mapper converts them to
 * text afterwards.
 */
data class AccountInfoData(
    @SerializedName("acc_group_id")
    val accGroupId: String? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("date_open")
    val dateOpen: String? = null,
    @SerializedName("l_date")
    val lDate: Any? = null,
    @SerializedName("state_name")
    val stateName: Any? = null,
    @SerializedName("Branch")
    val branch: String? = null,
    @SerializedName("Currency")
    val currency: Any? = null,
    @SerializedName("date_close")
    val dateClose: Any? = null,
    @SerializedName("Id")
    val id: String? = null,
    @SerializedName("customer_name")
    val customerName: Any? = null,
    @SerializedName("state")
    val state: Any? = null,
    @SerializedName("S_Out")
    val sOut: Any? = null,
    @SerializedName("Balance")
    val balance: Any? = null,
    @SerializedName("inn")
    val inn: String? = null
)
