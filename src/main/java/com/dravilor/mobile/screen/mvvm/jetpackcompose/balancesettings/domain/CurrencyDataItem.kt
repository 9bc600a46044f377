/*
 * Pairs a flag drawable resource id with a currency string; default builds a new instance, with an
 * empty currency, on every access.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings.domain

import com.dravilor.mobile.R

data class CurrencyDataItem(
    val flag: Int,
    val currency: String,
) {
    companion object {
        val default: CurrencyDataItem
            get() = CurrencyDataItem(flag = R.drawable.svg_uzb_round, currency = "")
    }
}
