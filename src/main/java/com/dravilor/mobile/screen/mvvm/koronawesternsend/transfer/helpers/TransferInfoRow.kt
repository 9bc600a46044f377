/*
 * Models the rows of the transfer summary list. Each subclass fixes its CFRowType, which the
 * adapter uses as the view type, and holds the data for that layout.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.transfer.helpers

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CFRowType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayKeyValueModel

sealed class TransferInfoRow(val rowType: CFRowType) {
    class TransferInfoKeyValueItem(
        val koronaPayKeyValueModel: KoronaPayKeyValueModel,
        val isEdit: Boolean = false,
        val showLine: Boolean = false,
        val editType: EditType = EditType.NONE
    ) :
        TransferInfoRow(CFRowType.KeyValue)

    /**
     * Typed Any?, but the adapter draws it only when it is an IpakMiniCardParams.
     */
    class TransferInfoSourceItem(
        val sourceItem: Any?
    ) :
        TransferInfoRow(CFRowType.Source)

    class TransferInfoTotalItem(
        val totalAmount: String?,
        val key: String? = null
    ) :
        TransferInfoRow(CFRowType.Total)
}
