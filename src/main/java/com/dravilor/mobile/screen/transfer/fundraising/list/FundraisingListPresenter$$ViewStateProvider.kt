/*
 * Gives Moxy the FundraisingListView$$State instance that records and replays view commands for
 * this presenter.
 */
package com.dravilor.mobile.screen.transfer.fundraising.list

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FundraisingListPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `FundraisingListView$$State`()
}
