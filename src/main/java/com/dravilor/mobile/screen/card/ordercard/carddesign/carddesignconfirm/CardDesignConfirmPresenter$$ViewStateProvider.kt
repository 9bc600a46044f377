package com.dravilor.mobile.screen.card.ordercard.carddesign.carddesignconfirm

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the CardDesignConfirmView$$State instance that Moxy uses as the presenter's viewState.
 */
class `CardDesignConfirmPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `CardDesignConfirmView$$State`()
}
