/*
 * Holds one country's phone input mask and its list of dialling prefixes, as read from JSON by
 * Gson.
 */
package com.dravilor.mobile.screen.transfer.transfer.vdcountries.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PhoneDataItem(
    @SerializedName("phoneMask")
    val phoneMask: String? = null,

    @SerializedName("prefixNumber")
    val prefixNumber: List<String>
) : Serializable
