/*
 * Menu-selection callback that asks the view model to set parameters for the chosen menu, passing
 * true as the second argument.
 */
package com.dravilor.mobile.screen.myhome.addService

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierMenuModel

internal class SelectMenuHandler(private val viewModel: AddServiceViewModel) : (SupplierMenuModel) -> Unit {
    override fun invoke(it: SupplierMenuModel) {
        viewModel.setParameters(it, true)
    }
}
