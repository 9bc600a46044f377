/*
 * Groups account, supplier, home and supplier-menu identifiers with supplier parameters as one
 * input for an account update.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

data class UpdateAccountUseCaseParam (
    val accountId: Long,
    val supplierId: Long,
    val homeId: Long,
    val supplierMenuId: Long,
    val supplierParameters: List<SupplierParameterModel>,
)
