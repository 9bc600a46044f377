/*
 * Callback telling a listener the currency changed, with no arguments.
 */
package com.dravilor.mobile.view

interface currencySwitchListener {
    fun onCurrencyChanged()
}
