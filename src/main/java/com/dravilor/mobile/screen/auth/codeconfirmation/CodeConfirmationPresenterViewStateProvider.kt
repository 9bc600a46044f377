/*
 * Supplies CodeConfirmationView$$State as the view state that Moxy attaches to
 * CodeConfirmationPresenter.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `CodeConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `CodeConfirmationView$$State`()
    }
}
