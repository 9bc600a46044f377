/*
 * Groups card, account and wallet entries as string lists. Each list is mutable, and is null when
 * its key is absent.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class KoronaPaySourceDataItem(
    @SerializedName("cards")
    val cards : MutableList<String>? = null,
    @SerializedName("accounts")
    val accounts : MutableList<String>? = null,
    @SerializedName("wallet")
    val wallet : MutableList<String>? = null
):Serializable
