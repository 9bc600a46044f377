/*
 * Serializable key and value strings for an error entry, which Gson fills from "key" and "value".
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KPErrorDataItem(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
):Serializable
