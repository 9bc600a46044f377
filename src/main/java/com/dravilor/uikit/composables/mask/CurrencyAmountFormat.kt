package com.dravilor.uikit.composables.mask

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Separators and formatter CurrencyAmountInputVisualTransformation groups a typed sum with, as the
 * app shows amounts elsewhere: "1234567.5" reads "1 234 567.5".
 */
internal const val groupingSymbol = ' '

internal const val decimalSymbol = '.'

internal val numberFormatter = DecimalFormat(
    "#,##0",
    DecimalFormatSymbols(Locale.ENGLISH).apply {
        groupingSeparator = groupingSymbol
        decimalSeparator = decimalSymbol
    }
)
