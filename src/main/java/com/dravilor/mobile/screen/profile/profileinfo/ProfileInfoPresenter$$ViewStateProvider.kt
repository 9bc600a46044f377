package com.dravilor.mobile.screen.profile.profileinfo

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Supplies the view state for ProfileInfoPresenter; Moxy finds this class by its name.

class `ProfileInfoPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Returns a fresh state that replays recorded commands to a view that attaches again.
     */
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ProfileInfoView$$State`()
    }
}
