package com.dravilor.mobile.screen.other.cardissue

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the CardIssueView$$State instance that Moxy uses as the presenter's viewState.
 */
class `CardIssuePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CardIssueView$$State`()
}
