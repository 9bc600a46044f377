/*
 * Holds optional personal account fields that all default to null except amount, which defaults to
 * an empty string.
 */
package com.dravilor.mobile.screen.central.list.model

import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel

data class PersonalAccountInfoRequest(
    val account_id: String? = null,
    val title: String? = null,
    val account: String? = null,
    val supplier_menu_id: String? = null,
    val subdivision_id: String? = null,
    val supplier_parameters: List<PaymentSupplierParameterModel>? = null,
    val amount: String? = "",
)
