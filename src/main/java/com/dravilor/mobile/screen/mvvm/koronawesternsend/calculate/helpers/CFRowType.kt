/*
 * Row kinds for the fee list; the adapter uses their ordinals as view types.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.helpers

enum class CFRowType {

    KeyValue,

    Total,

    Source,

    Error,

    TransferNumber,

    TransferType

}
