/*
 * Wraps a list of suppliers as a BaseDataModel result.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class SuppliersListModel(
    val data: List<SupplierModel>
) : BaseDataModel()
