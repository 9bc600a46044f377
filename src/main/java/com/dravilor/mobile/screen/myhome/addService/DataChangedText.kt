/*
 * Text-change callback that sends the view model a copy of the supplier parameter whose value is
 * set to the entered text.
 */
package com.dravilor.mobile.screen.myhome.addService

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

internal class DataChangedText(private val viewModel: AddServiceViewModel, private val supplierParams: SupplierParameterModel) : (String) -> Unit {

    override fun invoke(text: String) {
        viewModel.dataChanged(supplierParams.copy(value = text))
    }
}
