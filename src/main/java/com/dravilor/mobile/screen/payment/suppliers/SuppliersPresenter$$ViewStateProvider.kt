package com.dravilor.mobile.screen.payment.suppliers

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the SuppliersView$$State instance that Moxy uses as the presenter's viewState.
 */
class `SuppliersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `SuppliersView$$State`()
}
