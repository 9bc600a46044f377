package com.dravilor.mobile.screen.myhistory.choosecategory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the ChooseCategoryView$$State instance that Moxy uses as the presenter's viewState.
 */
class `ChooseCategoryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChooseCategoryView$$State`()
}
