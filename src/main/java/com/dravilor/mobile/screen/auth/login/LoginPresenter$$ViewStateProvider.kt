package com.dravilor.mobile.screen.auth.login

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the LoginView$$State instance that Moxy uses as the presenter's viewState.
 */
class `LoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `LoginView$$State`()
}
