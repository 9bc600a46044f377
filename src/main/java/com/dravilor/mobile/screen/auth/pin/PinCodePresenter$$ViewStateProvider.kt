/*
 * Gives Moxy a new PinCodeView$$State on every view state request for PinCodePresenter.
 */
package com.dravilor.mobile.screen.auth.pin

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `PinCodePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PinCodeView$$State`()
}
