package com.dravilor.mobile.domain.extension

import com.dravilor.mobile.util.TextUtil
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * An amount in tiyin as sum text with space-grouped thousands and two tiyin digits,
 * e.g. 123456789 gives "1 234 567.89".
 */
fun Long.formatAmountWithThousandsSeparator(): String = TextUtil().tiyinToSum(this, true)

/**
 * An amount in tiyin as sum text; with [fraction] the tiyin digits are shown.
 */
fun Long.tiyinToSum(fraction: Boolean): String = TextUtil().tiyinToSum(this, fraction)

/**
 * Rounds half up to [decimals] places, e.g. 1.005 with 2 gives 1.01 (to double precision).
 */
fun Double.round(decimals: Int): Double =
    BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()

/**
 * Rounds half up to [decimals] places and drops the trailing zeros, e.g. 12.50 gives "12.5".
 */
fun Number.roundRemovingTrailingZeros(decimals: Int): String =
    BigDecimal(toString()).setScale(decimals, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()

/**
 * A balance given as a whole number of tiyin, e.g. "150000"; null or any other text gives 0.
 */
val String?.amountInCents: Long
    get() = this?.toLongOrNull().orZero()
