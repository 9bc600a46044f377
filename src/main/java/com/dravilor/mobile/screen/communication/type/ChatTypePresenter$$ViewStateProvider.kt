/*
 * Hands Moxy a new ChatTypeView$$State on every getViewState call, giving ChatTypePresenter a view
 * state that records its commands.
 */
package com.dravilor.mobile.screen.communication.type

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

open class `ChatTypePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChatTypeView$$State`()
    }
}
