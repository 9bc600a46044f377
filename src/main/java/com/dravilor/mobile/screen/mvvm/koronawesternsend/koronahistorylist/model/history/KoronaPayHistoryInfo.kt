/*
 * Models the rows of a transfer history detail list as a closed set of subclasses. Each subclass
 * passes a fixed CFRowType to the base class, so code that receives a KoronaPayHistoryInfo can
 * branch on rowType or on the subclass.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers.CFRowType
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayKeyValueModel

sealed class KoronaPayHistoryInfo(
    val rowType: CFRowType,
) {
    /**
     * The only row whose fields are mutable and nullable, so state, date and time can be filled in
     * after the row is created.
     */
    class HistoryCreatedItem(
        var state: String? = null,
        var date: String? = null,
        var time: String? = null,
    ) : KoronaPayHistoryInfo(CFRowType.Source)

    class HistoryDataItem(
        val dataItem: KoronaPayKeyValueModel,
    ) : KoronaPayHistoryInfo(CFRowType.KeyValue)

    class HistoryErrorItem(
        val dateItem: KoronaPayKeyValueModel,
    ) : KoronaPayHistoryInfo(CFRowType.Error)

    class HistoryTotalAmount(
        val dataItem: KoronaPayKeyValueModel,
    ) : KoronaPayHistoryInfo(CFRowType.Total)

    class HistoryTransferNumberItem(
        val dataItem: KoronaPayKeyValueModel,
    ) : KoronaPayHistoryInfo(CFRowType.TransferNumber)

    class HistoryTransferTypeItem(
        val type: String,
    ) : KoronaPayHistoryInfo(CFRowType.TransferType)
}
