/*
 * Carries the supplier ids, parameter list and transfer type string that
 * AccountGenerateUseCaseImpl passes unchanged to accountGenerate.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierParameterModel

data class AccountGenerateUseCaseParam(
    val supplierId: Long,
    val supplierMenuId: Long,
    val supplierParameters: List<SupplierParameterModel>,
    val transferType: String
)
