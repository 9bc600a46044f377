/*
 * Describes one account entry: identity, balance, favorite flag, supplier and receiver links,
 * key-value parameters and recent amounts, with nested partials and category objects.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key leaves it null; balance is a Long, while
 * defaultAmount and last_paid_amounts stay strings.
 */
@Serializable
data class MyHomeAccountsResponse(
    val id: String? = null,
    val title: String? = null,
    val balance: Long? = null,
    @SerializedName("is_favorite")
    val isFavorite: Boolean? = null,
    val type : String? = null,
    @SerializedName("supplier_id")
    val supplierId: String? = null,
    val supplier_menu_id: String? = null,
    val receiver: String? = null,
    val receiver_mfo: String? = null,
    val parameters: List<KeyValueResponse>? = null,
    val last_paid_amounts: List<String>? = null,
    val partials: PartialsResponse? = null,
    val category: CategoryDataResponse? = null,
    @SerializedName("default_amount")
    val defaultAmount: String? = null
) : java.io.Serializable
