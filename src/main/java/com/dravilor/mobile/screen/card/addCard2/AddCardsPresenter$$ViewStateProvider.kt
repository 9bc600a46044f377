/*
 * Supplies the generated AddCardsView$$State as the Moxy view state for AddCardsPresenter.
 */
package com.dravilor.mobile.screen.card.addCard2

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AddCardsPresenter$$ViewStateProvider` : ViewStateProvider() {

    public override fun getViewState(): MvpViewState<out MvpView> {
        return `AddCardsView$$State`()
    }
}
