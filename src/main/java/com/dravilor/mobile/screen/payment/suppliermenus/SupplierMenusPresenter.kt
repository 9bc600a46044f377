/*
 * On first attach, sets the title and shows the menus only if the value is a Supplier. A null or
 * non-Supplier value does nothing, and null menus leave only the title set.
 */
package com.dravilor.mobile.screen.payment.suppliermenus

import com.dravilor.mobile.base.BasePresenter
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.Supplier
import java.io.Serializable
import moxy.InjectViewState

@InjectViewState
class SupplierMenusPresenter(
        var supplierSerializable: Serializable?
) : BasePresenter<SupplierMenusView>() {
    override fun onFirstViewAttach() {
        supplierSerializable?.let {
            if (it is Supplier) {
                viewState.setTitle(it.title)

                it.menus?.let { menus ->
                    viewState.showSupplierMenus(it, menus)
                }
            }
        }
    }
}
