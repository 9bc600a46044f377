/*
 * Supplies the presenter's view state, a new FundraisingDetailsView$$State through which presenter
 * commands reach the view.
 */
package com.dravilor.mobile.screen.transfer.fundraising.details

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FundraisingDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `FundraisingDetailsView$$State`()
    }

}
