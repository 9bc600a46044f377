/*
 * Gives Moxy a new OtherView$$State as the view state for OtherPresenter.
 */
package com.dravilor.mobile.screen.other.other

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OtherPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> =
        `OtherView$$State`()
}
