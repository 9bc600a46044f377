/*
 * Request body carrying a single account id.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class AccountIdRequest(
    @SerializedName("account_id")
    val id: Long
)
