package com.dravilor.mobile.screen.other.securitysettings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider by its generated class name
open class `SecuritySettingsPresenter$$ViewStateProvider` :
    ViewStateProvider() {
    /**
     * Each call returns a new state that queues commands for the view.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SecuritySettingsView$$State`()
    }
}
