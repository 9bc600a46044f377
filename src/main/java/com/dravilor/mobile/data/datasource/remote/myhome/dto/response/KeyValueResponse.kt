/*
 * Holds one server item whose fields all default to null; Gson maps snake_case keys like is_budget
 * onto camelCase properties.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Java serialization of this object also needs the MemorderDocument in doc to be serializable.
 */
@Serializable
data class KeyValueResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("mfo")
    val mfo: String? = null,
    @SerializedName("to")
    val to: String? = null,
    @SerializedName("is_budget")
    val isBudget: Boolean? = null,
    @SerializedName("account_name")
    val accountName: String? = null,
    @SerializedName("account")
    val account: String? = null,
    @SerializedName("doc")
    val doc: MemorderDocument? = null


) : java.io.Serializable
