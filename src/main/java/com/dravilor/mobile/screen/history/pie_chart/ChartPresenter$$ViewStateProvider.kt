/*
 * Gives Moxy a ChartView$$State, through which ChartPresenter's viewState commands reach the view.
 */
package com.dravilor.mobile.screen.history.pie_chart

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChartPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChartView$$State`()
    }
}
