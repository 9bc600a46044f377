/*
 * Gives Moxy the view state for FundraisingCreatePresenter's view, making a new
 * FundraisingCreateView$$State on each request.
 */
package com.dravilor.mobile.screen.transfer.fundraising.create

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `FundraisingCreatePresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FundraisingCreateView$$State`()
}
