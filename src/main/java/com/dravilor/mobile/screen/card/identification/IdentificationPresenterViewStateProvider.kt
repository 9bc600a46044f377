/*
 * Supplies moxy with a new IdentificationViewState each time the presenter's view state is
 * requested.
 */
package com.dravilor.mobile.screen.card.identification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `IdentificationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return IdentificationViewState()
    }
}
