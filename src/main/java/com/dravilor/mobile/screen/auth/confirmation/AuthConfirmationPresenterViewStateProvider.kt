/*
 * Gives Moxy a new AuthConfirmationView$$State instance as the view state for
 * AuthConfirmationPresenter.
 */
package com.dravilor.mobile.screen.auth.confirmation

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `AuthConfirmationPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `AuthConfirmationView$$State`()
    }
}
