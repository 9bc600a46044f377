/*
 * Bundles account, supplier and supplier-parameter fields into one request; every field defaults
 * to null except amount, which defaults to an empty string.
 */
package com.dravilor.mobile.data.datasource.remote.myhome.dto.request

import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel

data class PersonalAccountInfoRequest(
    val account_id: String? = null,
    val title: String? = null,
    val account: String? = null,

    val supplier_menu_id: String? = null,
    val subdivision_id: String? = null,
    val supplier_parameters: List<PaymentSupplierParameterModel>? = null,

    val amount: String? = ""
)
