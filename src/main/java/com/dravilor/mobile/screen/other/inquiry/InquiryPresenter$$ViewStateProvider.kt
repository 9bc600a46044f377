package com.dravilor.mobile.screen.other.inquiry

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the InquiryView$$State instance that Moxy uses as the presenter's viewState.
 */
class `InquiryPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `InquiryView$$State`()
}
