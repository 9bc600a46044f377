/*
 * Gives Moxy a new SetEmailPhoneView$$State instance on every getViewState call.
 */
package com.dravilor.mobile.screen.other.setemailphone

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SetEmailPhonePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SetEmailPhoneView$$State`()
    }
}
