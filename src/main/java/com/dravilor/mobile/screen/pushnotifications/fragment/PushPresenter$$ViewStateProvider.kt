package com.dravilor.mobile.screen.pushnotifications.fragment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the PushView$$State instance that Moxy uses as the presenter's viewState.
 */
class `PushPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PushView$$State`()
}
