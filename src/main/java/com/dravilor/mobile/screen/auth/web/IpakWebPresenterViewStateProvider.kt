/*
 * Supplies a new IpakWebView$$State, which Moxy uses as the presenter's viewState to queue and
 * forward view calls.
 */
package com.dravilor.mobile.screen.auth.web

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `IpakWebPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `IpakWebView$$State`()
    }
}
