/*
 * Row kinds carried by each bottom-sheet row, with total rows reporting KeyValue.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper

enum class CashByQrRowType {
    Title,
    KeyValue,
}
