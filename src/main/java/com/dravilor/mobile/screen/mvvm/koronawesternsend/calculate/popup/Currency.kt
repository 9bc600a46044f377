/*
 * Holds a currency's display name and code, both optional and null by default.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.popup

data class Currency(
    val name: String? = null,
    val code: String? = null
)
