/*
 * Supplies the Moxy view state for ExchangePresenter; each call returns a new ExchangeView$$State
 * instance.
 */
package com.dravilor.mobile.screen.exchange.exchange

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ExchangePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExchangeView$$State`()
    }
}
