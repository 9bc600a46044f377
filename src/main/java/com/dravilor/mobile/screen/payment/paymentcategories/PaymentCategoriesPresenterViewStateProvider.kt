package com.dravilor.mobile.screen.payment.paymentcategories

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

// Moxy resolves this provider and its view state by their generated class names
class `PaymentCategoriesPresenter$$ViewStateProvider` : ViewStateProvider() {
    /**
     * Each call builds a new view state from the generated class.
     */
    override fun getViewState(): MvpViewState<out MvpView> = `PaymentCategoriesView$$State`()
}
