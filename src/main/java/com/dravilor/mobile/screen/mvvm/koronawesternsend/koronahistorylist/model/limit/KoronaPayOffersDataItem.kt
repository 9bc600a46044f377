/*
 * Holds the terms and privacy texts for limit offers. Either is null when the server omits it.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KoronaPayOffersDataItem(
    @SerializedName("terms")
    val terms : String? = null,
    @SerializedName("privacy")
    val privacy : String? = null,
):Serializable
