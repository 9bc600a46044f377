/*
 * Supplies Moxy with a new OpenImageViewState each time OpenImagePresenter needs its view state.
 */
package com.dravilor.mobile.screen.other.openimage

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `OpenImagePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return OpenImageViewState()
    }

}
