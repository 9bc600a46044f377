/*
 * Adds showExchangeRates, which takes the built rate list and two Long best rates, to the commands
 * ExchangeRateView inherits from BaseView.
 */
package com.dravilor.mobile.screen.exchange.rates

import com.dravilor.mobile.base.BaseView
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem

interface ExchangeRateView : BaseView {
    fun showExchangeRates(list: MutableList<ExchangeRateDataItem?>, bestSellRate: Long, bestPurchaseRate: Long)
}
