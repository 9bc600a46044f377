/*
 * Text-change callback that copies the parameter with the new text as its value and passes that
 * copy to the view model.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

internal class TextChangeHandler(private val viewModel: UpdateAccountViewModel, private val supplierParams: SupplierParameterModel) :
    (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.dataChanged(supplierParams.copy(value = text))
    }
}
