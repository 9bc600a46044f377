/*
 * String helpers that join a list, turn a double pilcrow into a newline, convert an amount string
 * to cents and check for an https prefix.
 */
package com.dravilor.mobile.domain.extension

import java.text.DecimalFormat
import java.math.RoundingMode

fun List<String>.concatenate() = joinToString(", ") { it }

fun String.replaceParagraphs(): String {
    return replace("¶¶", "\n")
}

fun String?.getAmountInCents(): Long{
    return this?.let {
        var amount =0L
        if (it.trim().isNotEmpty()) {
            val notFormattedAmount = it.replace(" ", "")
            val df = DecimalFormat("#.##").also { decimalFormat ->
                decimalFormat.roundingMode = RoundingMode.HALF_UP
            }
            // For example, "1 012.5" loses its space, becomes 1012.5, is scaled to 101250.0, is
            // formatted as "101250" and is parsed to 101250.
            amount =
                df.format(notFormattedAmount.toDoubleOrNull().orZero().round(2) * 100).toLongOrNull().orZero()
        }
        amount
    } ?: 0L
}

fun String.isHttpsLink(): Boolean{
    return startsWith("https://")
}
