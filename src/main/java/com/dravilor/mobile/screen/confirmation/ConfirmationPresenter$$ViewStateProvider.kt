package com.dravilor.mobile.screen.confirmation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the ConfirmationView$$State instance that Moxy uses as the presenter's viewState.
 */
class `ConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ConfirmationView$$State`()
}
