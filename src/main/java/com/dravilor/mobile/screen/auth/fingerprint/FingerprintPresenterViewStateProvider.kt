/*
 * Supplies a FingerprintView$$State through which the presenter's viewState calls pass.
 */
package com.dravilor.mobile.screen.auth.fingerprint

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FingerprintPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> = `FingerprintView$$State`()
}
