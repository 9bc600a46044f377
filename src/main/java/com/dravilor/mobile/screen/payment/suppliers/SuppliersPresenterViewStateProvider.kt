package com.dravilor.mobile.screen.payment.suppliers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy obtains the SuppliersView state that replays commands from here.
 */
class `SuppliersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SuppliersView$$State`()
}
