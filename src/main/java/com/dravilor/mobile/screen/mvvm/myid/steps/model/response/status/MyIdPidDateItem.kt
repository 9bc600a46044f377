/*
 * Serializable Gson model of three optional strings. The pinfl property is read from the JSON key
 * mrz, not from a key named pinfl.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.model.response.status

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MyIdPidDateItem(

    @SerializedName("mrz")
    val pinfl: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("birth_date")
    val birthDate: String? = null
) : Serializable
