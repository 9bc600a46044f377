/*
 * Gives Moxy the ExpressSendView$$State object that ExpressSendPresenter's view commands pass
 * through.
 */
package com.dravilor.mobile.screen.transfer.express.send

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExpressSendPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExpressSendView$$State`()
    }
}
