/*
 * Wraps a SupplierModel in a BaseDataModel; data stays reassignable after construction.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class SupplierDataModel(
    var data: SupplierModel
): BaseDataModel()
