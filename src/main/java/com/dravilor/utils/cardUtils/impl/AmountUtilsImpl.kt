/*
 * Turns amounts held in tiyins (hundredths) into display strings and checks typed amount input.
 * The Long formatters split the value into a whole part and a two-digit, sign-free remainder.
 * Because the whole part rounds toward zero, a minus sign is added by hand when it is zero. The
 * separator overloads group thousands with spaces. The Double overloads either truncate to Long or
 * just divide by 100.
 */
package com.dravilor.utils.cardUtils.impl

import android.text.TextUtils
import com.dravilor.utils.cardUtils.api.AmountUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

/**
 * Interact with monetary data.
 */
internal class AmountUtilsImpl @Inject constructor(): AmountUtils {

    private fun formatAmountWithThousandsSeparator(amountInTiyins: Long): String {
        var tiyins = amountInTiyins % 100
        if (tiyins < 0) {
            tiyins *= -1
        }
        val c = when (tiyins < 10) {
            true -> "0$tiyins"
            false -> tiyins.toString()
        }
        // Subtracting or adding the remainder makes the division exact, e.g. -150 gives remainder
        // 50 and whole part -1.
        val sum = when (amountInTiyins > 0) {
            true -> ((amountInTiyins - tiyins) / 100)
            false -> ((amountInTiyins + tiyins) / 100)
        }
        // Spaces group thousands and a dot marks decimals whatever the device locale, e.g. a whole
        // part of 1234567 prints as "1 234 567".
        val symbol = DecimalFormatSymbols(Locale.ENGLISH)
        symbol.decimalSeparator = '.'
        symbol.groupingSeparator = ' '
        val formatter = DecimalFormat("###,###.##", symbol)
        var sumWithSeparator = formatter.format(sum)
        // A zero remainder drops the decimals, e.g. 150000 gives "1 500". A zero whole part loses
        // its sign, so -5 is rebuilt as "-0.05".
        return when (tiyins > 0) {
            true -> when{
                amountInTiyins > 0->  "$sumWithSeparator.$c"
                sum == 0L && amountInTiyins < 0 -> "-$sumWithSeparator.$c"
                else-> "$sumWithSeparator.$c"
            }
            false -> sumWithSeparator
        }.toString()
    }

    override fun tiyinToSum(amount: Long?): String {
        if (amount == null) return ""

        val sum = amount / 100
        var tiyins = amount % 100
        if (tiyins < 0) {
            tiyins *= -1
        }
        val c = when (tiyins < 10) {
            true -> "0$tiyins"
            false -> tiyins.toString()
        }
        // Integer division truncates toward zero, so -5 gives sum 0 and the sign is restored here
        // as "-0.05"; -150 gives "-1.50".
        return when {
            sum == 0L && amount < 0 -> "-$sum.$c"
            else -> "$sum.$c"
        }
    }

    override fun tiyinToSum(amount: Double, separator: Boolean): String {
        return when (separator) {
            // The Double is truncated to whole tiyins before formatting.
            true -> formatAmountWithThousandsSeparator(amount.toLong())
            false -> tiyinToSum(amount)
        }
    }

    override fun tiyinToSum(amount: Long, separator: Boolean): String {
        return when (separator) {
            true -> formatAmountWithThousandsSeparator(amount)
            false -> tiyinToSum(amount)
        }
    }

    override fun tiyinToSum(amount: Double): String{
        // Plain Double text, e.g. 150.0 gives "1.5", with no two-digit padding or grouping.
        return (amount/100).toString()
    }
    override fun formatExchangeRate(amountInTiyins: Long): String {
        var tiyins = amountInTiyins % 100
        if (tiyins < 0) {
            tiyins *= -1
        }
        val c = when (tiyins < 10) {
            true -> "0$tiyins"
            false -> tiyins.toString()
        }
        val sum = when (amountInTiyins > 0) {
            true -> ((amountInTiyins - tiyins) / 100)
            false -> ((amountInTiyins + tiyins) / 100)
        }
        val symbol = DecimalFormatSymbols(Locale.ENGLISH)
        symbol.decimalSeparator = '.'
        symbol.groupingSeparator = ' '
        val formatter = DecimalFormat("###,###.##", symbol)
        val sumWithSeparator = formatter.format(sum)
        // Always shows two digits after a comma, e.g. 1234500 gives "12 345,00".
        return when {
            sum == 0L && amountInTiyins < 0 -> "-$sumWithSeparator,$c"
            else->"$sumWithSeparator,$c"
        }.toString()
    }

    override fun isDigitsOnly(amount: String): Boolean {
        return TextUtils.isDigitsOnly(amount)
    }

    override fun isDigitsAndDecimalPointOnly(amount: String): Boolean {
        // Needs at least one trailing digit after an optional dot: "1.5" and ".5" match, "1." and
        // "" do not.
        return Regex("\\d*\\.?\\d+").matches(amount)
    }

    override fun isAmountValid(sum: Long?, amount: Long?): Boolean {
        if(sum != null && amount != null){
            // True only when sum is an exact multiple of amount, e.g. 500 and 100 gives true, 550
            // and 100 false.
            return sum % amount == 0L
        }
        return false
    }

}
