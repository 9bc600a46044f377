package com.dravilor.mobile.domain.extension

import com.dravilor.mobile.util.TextUtil

/**
 * An amount in tiyin as sum text with space-grouped thousands and two tiyin digits,
 * e.g. 123456789 gives "1 234 567.89".
 */
fun Long.formatAmountWithThousandsSeparator(): String = TextUtil().tiyinToSum(this, true)

/**
 * An amount in tiyin as sum text; with [fraction] the tiyin digits are shown.
 */
fun Long.tiyinToSum(fraction: Boolean): String = TextUtil().tiyinToSum(this, fraction)
