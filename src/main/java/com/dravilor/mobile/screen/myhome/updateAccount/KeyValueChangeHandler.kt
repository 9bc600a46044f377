/*
 * Selection callback that stores the chosen option's id as the parameter's value and hands the
 * updated copy to the view model's dataChanged.
 */
package com.dravilor.mobile.screen.myhome.updateAccount

import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

internal class KeyValueChangeHandler(
    private val viewModel: UpdateAccountViewModel,
    private val supplierParams: SupplierParameterModel
) : (KeyValueModel) -> Unit {
    override fun invoke(it: KeyValueModel) {
        viewModel.dataChanged(supplierParams.copy(value = it.id))
    }
}
