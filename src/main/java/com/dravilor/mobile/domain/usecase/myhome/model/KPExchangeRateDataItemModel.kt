/*
 * Exchange rate row holding scale, currency and amount as nullable strings that default to null.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

import java.io.Serializable

data class KPExchangeRateDataItemModel(
    val scale: String? = null,
    val scaleCurrency: String? = null,
    val amount: String? = null,
    val currency: String? = null
) : Serializable
