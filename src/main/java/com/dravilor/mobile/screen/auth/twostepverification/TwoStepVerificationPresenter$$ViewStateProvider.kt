/*
 * Hands Moxy a new TwoStepVerificationView$$State, which holds the view commands the presenter
 * sends.
 */
package com.dravilor.mobile.screen.auth.twostepverification

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `TwoStepVerificationPresenter$$ViewStateProvider`: ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `TwoStepVerificationView$$State`()
    }
}
