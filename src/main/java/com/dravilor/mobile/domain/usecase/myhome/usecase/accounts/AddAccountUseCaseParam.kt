/*
 * Bundles the supplier, home and menu ids with the supplier parameter list for adding an account.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

data class AddAccountUseCaseParam(
    val supplierId: Long,
    val homeId: Long,
    val supplierMenuId: Long,
    val supplierParameters: List<SupplierParameterModel>,
)
