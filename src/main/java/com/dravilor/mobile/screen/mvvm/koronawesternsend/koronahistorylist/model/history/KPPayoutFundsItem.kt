/*
 * Carries a payout amount and its currency as strings, read by Gson from the same-named JSON keys.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class KPPayoutFundsItem (
        @SerializedName("amount") val amount: String? = null,
        @SerializedName("currency") val currency: String? = null
) : Serializable
