/*
 * Forwards a supplier id and action type to the view model's getSupplierById.
 */
package com.dravilor.mobile.screen.myhome.addService

import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

internal suspend fun loadSupplier(viewModel: AddServiceViewModel, supplierId: String, type: SuppliersActionType) {
    viewModel.getSupplierById(supplierId, type)
}
