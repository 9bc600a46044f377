/*
 * Carries one parsed details object: several text fields, a budget flag and a nested
 * MemorderDocument.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a missing key leaves it null; java.io.Serializable, shared by
 * MemorderDocument, lets the whole nested object go through Java serialization.
 */
@Serializable
data class MemorderDetails(
    @SerializedName("purpose")
    val purpose: String? = null,
    @SerializedName("account_name")
    val accountName: String? = null,
    @SerializedName("inn")
    val inn: String? = null,
    @SerializedName("doc")
    val doc: MemorderDocument? = null,
    @SerializedName("is_budget")
    val isBudget: Boolean? = null,
    @SerializedName("mfo")
    val mfo: String? = null,
    @SerializedName("account")
    val accountNumber: String? = null
) : java.io.Serializable
