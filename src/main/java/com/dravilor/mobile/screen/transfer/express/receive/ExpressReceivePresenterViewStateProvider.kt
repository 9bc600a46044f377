/*
 * Supplies Moxy with a new ExpressReceiveView$$State, which serves as the presenter's viewState.
 */
package com.dravilor.mobile.screen.transfer.express.receive

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ExpressReceivePresenter$$ViewStateProvider` : ViewStateProvider(){
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ExpressReceiveView$$State`()
    }
}
