/*
 * Holds the title, supplier id, supplier menu id and supplier parameter list used to add a
 * personal account.
 */
package com.dravilor.mobile.data.datasource.remote.utilityaccounts.dto.request

import com.dravilor.mobile.domain.usecase.myhome.model.PaymentSupplierParameterModel

data class AddPersonalAccountRequest(
  val title: String,
  val supplier_params: List<PaymentSupplierParameterModel>,
  val supplier_id: String,
  val supplier_menu_id: String
)
