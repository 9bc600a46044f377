package com.dravilor.mobile.screen.transfer.transfer

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy finds this provider by the presenter's class name plus "$$ViewStateProvider".
class `TransferPresenter$$ViewStateProvider`: ViewStateProvider() {

    /**
     * Builds a new view state on every call, so no two presenters share one.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return TransferViewState()
    }
}
