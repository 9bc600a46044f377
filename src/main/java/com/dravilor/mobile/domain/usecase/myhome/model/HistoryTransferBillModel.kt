/*
 * Carries a single utility invoice PDF item as a BaseDataModel subtype.
 */
package com.dravilor.mobile.domain.usecase.myhome.model

data class HistoryTransferBillModel(
    val data: UtilityInvoicePdfItemModel
) : BaseDataModel()
