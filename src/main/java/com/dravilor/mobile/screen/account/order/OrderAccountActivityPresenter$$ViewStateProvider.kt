/*
 * Supplies Moxy with a new view-state proxy for OrderAccountActivityPresenter's view commands.
 */
package com.dravilor.mobile.screen.account.order

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OrderAccountActivityPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `OrderAccountActivityView$$State`()
    }
}
