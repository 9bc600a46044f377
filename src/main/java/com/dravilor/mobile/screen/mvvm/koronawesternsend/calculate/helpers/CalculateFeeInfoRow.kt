/*
 * Row model for the fee list. Each subclass wraps one KoronaPayKeyValueModel and fixes its
 * CFRowType, which the adapter uses to pick a layout.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers

import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KoronaPayKeyValueModel

sealed class CalculateFeeInfoRow(val rowType: CFRowType) {

    class CalculateFeeKeyValueItem(val dataItem: KoronaPayKeyValueModel) :
        CalculateFeeInfoRow(CFRowType.KeyValue)

    class CalculateFeeTotalItem(val dataItem: KoronaPayKeyValueModel) :
        CalculateFeeInfoRow(CFRowType.Total)

    class CalculateFeeErrorItem(val dataItem: KoronaPayKeyValueModel) :
        CalculateFeeInfoRow(CFRowType.Error)

}
