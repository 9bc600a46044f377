/*
 * Supplies Moxy with the SupplierMenusView$$State object that records and replays commands for
 * this presenter's view.
 */
package com.dravilor.mobile.screen.payment.suppliermenus

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `SupplierMenusPresenter$$ViewStateProvider` : ViewStateProvider() {

    override fun getViewState(): MvpViewState<out MvpView> {
        return `SupplierMenusView$$State`()
    }
}
