/*
 * Wraps one key-value model as a title, key-value or total row for the bottom sheet.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper

sealed class CashByQrBottomSheetInfoRow(val rowType: CashByQrRowType) {
    data class CashByQrTitleItem(val dataItem: CashByQrKeyValueModel) :
        CashByQrBottomSheetInfoRow(CashByQrRowType.Title)

    data class CashByQrKeyValueItem(val dataItem: CashByQrKeyValueModel) :
        CashByQrBottomSheetInfoRow(CashByQrRowType.KeyValue)

    /**
     * Shares the KeyValue row type, so the adapter tells total rows apart by class instead.
     */
    data class CashByQrTotalItem(val dataItem: CashByQrKeyValueModel) :
        CashByQrBottomSheetInfoRow(CashByQrRowType.KeyValue)
}
