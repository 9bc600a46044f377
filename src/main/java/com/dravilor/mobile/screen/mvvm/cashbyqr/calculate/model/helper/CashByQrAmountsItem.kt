/*
 * Bundles amount strings and an optional currency with a key-value callback.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.helper

data class CashByQrAmountsItem(
    val amounts: List<String> = emptyList(),
    val callback: (key: Long?, value: String?) -> Unit,
    val currency: String? = null
)
