package com.dravilor.mobile.screen.payment.payment

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/**
 * Supplies the PaymentView$$State instance that Moxy uses as the presenter's viewState.
 */
class `PaymentPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `PaymentView$$State`()
}
