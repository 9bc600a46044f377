/*
 * Lets callers work in tiyins while the base seekbar counts in sums, dividing by 100 on the way in
 * and multiplying by 100 on the way out.
 */
package com.dravilor.mobile.view.seekbar

import android.content.Context
import android.util.AttributeSet

class IpakAmountSeekbar constructor(
    context: Context,
    attrs: AttributeSet? = null
) : IpakSeekbar(context, attrs) {

    override fun setMinMaxAmount(minAmount: Long?, maxAmount: Long?) {
        // Integer division drops any remainder. For example, 150050 tiyins becomes 1500, which the
        // base class then divides again by its step.
        super.setMinMaxAmount(minAmount?.div(SUM_TIYIN), maxAmount?.div(SUM_TIYIN))
    }

    fun getAmountInTiyins(): Long {
        return super.getAmount() * SUM_TIYIN
    }

    override fun setAmount(amount: Long?) {
        super.setAmount(amount?.div(SUM_TIYIN))
    }

    override fun setAmountText(amount: String) {
        // The base class passes a whole sum amount here. Scaling it back to tiyins lets textUtil
        // format it.
        super.setAmountText(textUtil.tiyinToSum(amount.toLong() * SUM_TIYIN, true))
    }

    companion object {
        private const val SUM_TIYIN = 100
    }
}
