/*
 * Supplies Moxy with the view state for this presenter, returning a new `ActiveSessionView$$State`
 * on each call.
 */
package com.dravilor.mobile.screen.sessions

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ActiveSessionPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ActiveSessionView$$State`()
    }
}
