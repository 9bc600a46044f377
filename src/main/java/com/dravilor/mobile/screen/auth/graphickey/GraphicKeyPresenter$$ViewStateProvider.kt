package com.dravilor.mobile.screen.auth.graphickey

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the GraphicKeyView$$State instance that Moxy uses as the presenter's viewState.
 */
class `GraphicKeyPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `GraphicKeyView$$State`()
}
