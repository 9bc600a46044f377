package com.dravilor.mobile.screen.myhome.front.p2l

import com.dravilor.mobile.screen.myhome.suppliers.SuppliersActionType

/**
 * Request an supplier by its id.
 *
 * @receiver [P2l] screen's ViewModel instance.
 * @param supplierId Supplier ID.
 * @param type Supplier type.
 */
fun P2lViewModel.requestSupplierById(
    supplierId: String,
    type: SuppliersActionType,
) {
    // Passes both arguments unchanged to getSupplierById, and this wrapper adds no checks or
    // defaults.
    getSupplierById(
        categoryId = supplierId,
        type = type,
    )
}
