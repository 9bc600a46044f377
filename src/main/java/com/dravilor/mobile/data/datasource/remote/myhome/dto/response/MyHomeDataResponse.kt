/*
 * Holds one home record from the server, including its accounts, icon data and a flag for utility
 * accounts.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing key leaves it null; Gson reads the two annotated
 * fields from snake_case keys.
 */
@Serializable
data class MyHomeDataResponse(
    val id: Long? = null,
    val name: String? = null,
    val icon_id: String? = null,
    val meta: MetaResponse? = null,
    val state: String? = null,
    val accounts: List<MyHomeAccountsResponse>? = null,
    @SerializedName("icon_resource") val iconResource: IconResourceResponse? = null,
    @SerializedName("is_utility_accounts_exists") val isUtilityAccountsExists: Boolean? = null
):java.io.Serializable
