/*
 * Bundles the four required inputs for adding a personal account, which are forwarded unchanged to
 * the data source.
 */
package com.dravilor.mobile.domain.usecase.utilityaccounts.usecase

import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel

data class AddPersonalAccountParam(
    val title: String,
    val supplierParams: List<PaymentSupplierParameterModel>,
    val supplierId: String,
    val supplierMenuId: String
)
