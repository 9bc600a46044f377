/*
 * Callback for a key-value choice: it sends the view model a copy of the supplier parameter whose
 * value is the chosen entry's id.
 */
package com.dravilor.mobile.screen.myhome.addService

import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

internal class DataChangedKeyValue(
    private val viewModel: AddServiceViewModel,
    private val supplierParams: SupplierParameterModel
) : (KeyValueModel) -> Unit {
    override fun invoke(it: KeyValueModel) {
        // Only the copy carries the new value; the stored supplierParams keeps its old value.
        viewModel.dataChanged(supplierParams.copy(value = it.id))
    }
}
