/*
 * Gson model of one account product, mapping snake_case JSON keys to properties, with nested
 * Branch and Term lists.
 */
package com.dravilor.mobile.data.datasource.remote.accounts.model

import com.google.gson.annotations.SerializedName

data class AccountProduct(
    @SerializedName("advantages")
    val advantages: List<String>,
    @SerializedName("branch")
    val branch: List<Branch>,
    @SerializedName("currency_code")
    val currencyCode: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("lang")
    val lang: String,
    @SerializedName("show_order")
    val showOrder: String,
    @SerializedName("state")
    val state: String,
    @SerializedName("terms")
    val terms: List<Term>,
    @SerializedName("title")
    val title: String,
    @SerializedName("icon")
    val icon: String
)
