/*
 * Gson-mapped amount and currency, both nullable strings; open so other models inherit them.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

open class KPAmountCurrency(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("currency")
    val currency: String? = null
):Serializable
