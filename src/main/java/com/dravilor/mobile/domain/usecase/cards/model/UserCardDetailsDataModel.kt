/*
 * Holds one card's supplier and supplier menu ids, the supplier, requisites as LabelValueModel
 * entries, and an optional pan that defaults to null.
 */
package com.dravilor.mobile.domain.usecase.cards.model

import com.dravilor.mobile.domain.usecase.myhome.model.SupplierModel

data class UserCardDetailsDataModel(
        val supplierId: Long,
        val supplierMenuId: Long,
        val pan: String? = null,
        val supplier: SupplierModel,
        val requisites: List<LabelValueModel>
)
