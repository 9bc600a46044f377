/*
 * Tells Moxy to give ExchangeRatePresenter a new ExchangeRateView$$State whenever getViewState is
 * called.
 */
package com.dravilor.mobile.screen.exchange.rates

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ExchangeRatePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExchangeRateView$$State`()
    }
}
