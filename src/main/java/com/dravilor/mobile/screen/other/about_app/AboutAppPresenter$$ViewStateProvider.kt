package com.dravilor.mobile.screen.other.about_app

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its class name
class `AboutAppPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call returns a new state object rather than a shared one.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `AboutAppView$$State`()

}
