/*
 * Picks the lowest sell rate and the highest purchase rate from the rate entries of an
 * ExchangeRateDataItem, and computes a percentage.
 */
package com.dravilor.mobile.util

import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import kotlin.math.max
import kotlin.math.min

class FinanceUtil {

    fun calculateBestSellRate(usdRates: ExchangeRateDataItem?): Long {
        val beneficialSellRate = usdRates?.rates?.find { it?.courseType == "11" }?.course?.toLong()
        val rateCB = usdRates?.rates?.find { it?.courseType == "4" }?.course?.toLong()
        val rateComm = usdRates?.rates?.find { it?.courseType == "8" }?.course?.toLong()

        // All three entries must be found: rates 12700, 12650 and 12690 give 12650, while a null
        // item or any missing entry gives 0.
        val bestSellRate = if (beneficialSellRate != null && rateCB != null && rateComm != null) {
            min(
                beneficialSellRate,
                min(rateCB, rateComm)
            )
        } else {
            0L
        }
        return bestSellRate
    }

    fun calculateBestPurchaseRate(usdRates: ExchangeRateDataItem?): Long {
        val beneficialBuyRate = usdRates?.rates?.find { it?.courseType == "10" }?.course?.toLong()
        val shownBuyRate = usdRates?.rates?.find { it?.courseType == "5" }?.course?.toLong()
        val commercialBuyRate = usdRates?.rates?.find { it?.courseType == "9" }?.course?.toLong()

        // This mirrors the sell case but takes the maximum: 12600, 12640 and 12620 give 12640, and
        // a missing entry gives 0.
        val bestPurchaseRate = if (beneficialBuyRate != null && shownBuyRate != null && commercialBuyRate != null) {
            max(
                beneficialBuyRate,
                max(shownBuyRate, commercialBuyRate)
            )
        } else {
            0L
        }
        return bestPurchaseRate
    }

    fun calculatePercent(part: Double, total: Double): Double {
        // This uses Double division, so a zero total yields Infinity or NaN rather than throwing;
        // for example, 25 of 200 gives 12.5.
        return (part * 1_00 / total)
    }
}
