/*
 * Amount option lists under the JSON keys "UZS" and "USD"; the values stay strings, and Gson
 * ignores any other currency keys.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class VariationDataItem(
    @SerializedName("UZS")
    val uzs: List<String>?,
    @SerializedName("USD")
    val usd: List<String>?,
) : Serializable
