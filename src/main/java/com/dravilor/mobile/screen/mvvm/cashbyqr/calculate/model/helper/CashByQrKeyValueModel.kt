/*
 * Text pair for one row, where a null part hides that view.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper

data class CashByQrKeyValueModel(
    var key: String? = null,
    val value: String? = null,
)
