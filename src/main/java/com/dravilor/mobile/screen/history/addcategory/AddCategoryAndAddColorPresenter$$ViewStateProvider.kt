package com.dravilor.mobile.screen.history.addcategory

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the AddCategoryViewState instance that Moxy uses as the presenter's viewState.
 */
class `AddCategoryAndAddColorPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = AddCategoryViewState()
}
