/*
 * Gives Moxy a new `CheckLoginView$$State` instance as the presenter's view state on each call.
 */
package com.dravilor.mobile.screen.auth.checklogin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CheckLoginPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CheckLoginView$$State`()
}
