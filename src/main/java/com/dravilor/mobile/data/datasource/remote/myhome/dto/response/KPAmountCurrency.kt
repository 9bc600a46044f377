/*
 * Pairs an amount with its currency, both kept as strings, in an open class so subclasses inherit
 * them.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.response

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
open class KPAmountCurrency(
    @SerializedName("amount")
    val amount: String? = null,
    @SerializedName("currency")
    val currency: String? = null
) : java.io.Serializable
