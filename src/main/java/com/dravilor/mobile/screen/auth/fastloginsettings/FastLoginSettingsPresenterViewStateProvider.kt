/*
 * Gives Moxy a new FastLoginSettingsView$$State each time getViewState is called.
 */
package com.dravilor.mobile.screen.auth.fastloginsettings

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `FastLoginSettingsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `FastLoginSettingsView$$State`()
    }
}
