/*
 * Gson model of the account types allowed by the cash-by-QR config, kept as three optional string
 * lists: cards, accounts and wallet.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AvailableSourcesDataItem(
    @SerializedName("cards")
    val cards: List<String>? = null,

    @SerializedName("accounts")
    val accounts: List<String>? = null,

    @SerializedName("wallet")
    val wallet: List<String>? = null,
) : Serializable
