/*
 * Carries the rate items and the best sell and purchase rates into the rates dialog, and is
 * Serializable so it fits in fragment arguments.
 */
package com.dravilor.mobile.screen.exchange.rates.ratesdialog

import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem

import java.io.Serializable

data class RatesDialogParams(
    val list: List<ExchangeRateDataItem?>,
    val bestSellRate: Long = 0L,
    val bestPurchaseRate: Long = 0L
) : Serializable
