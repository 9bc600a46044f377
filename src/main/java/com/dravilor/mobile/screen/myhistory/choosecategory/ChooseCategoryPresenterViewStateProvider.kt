package com.dravilor.mobile.screen.myhistory.choosecategory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Moxy obtains the ChooseCategoryView state that replays commands from here.
 */
class `ChooseCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseCategoryView$$State`()
}
