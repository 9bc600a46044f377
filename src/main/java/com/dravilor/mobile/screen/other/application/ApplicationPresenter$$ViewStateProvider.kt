package com.dravilor.mobile.screen.other.application

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
class `ApplicationPresenter$$ViewStateProvider` : ViewStateProvider() {

    /**
     * Each call builds a new command-recording state that stands in for the view.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ApplicationView$$State`()
    }

}
