/*
 * Optional inputs for a personal account lookup; every field defaults to null, so callers pass
 * only what applies.
 */
package com.dravilor.mobile.domain.usecase.myhome.usecase.accounts

import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel

data class GetPersonalAccountInfoParam(
    val accountId: String? = null,
    val account: String? = null,
    val supplierMenuId: String? = null,
    val subdivisionId: String? = null,
    val supplierParameters: List<PaymentSupplierParameterModel>? = null
)
