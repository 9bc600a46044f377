/*
 * Supplies a fresh SplashView$$State as the view state Moxy keeps for SplashPresenter.
 */
package com.dravilor.mobile.screen.auth.splash

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SplashPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `SplashView$$State`()
    }
}
