/*
 * Holds one id/value pair, serializable both through its Gson field names and through Java
 * serialization.
 */
package com.dravilor.mobile.screen.account.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class AccountParameter(
    @SerializedName("id")
    val id: String?,
    @SerializedName("value")
    val value: String?
) : Serializable
