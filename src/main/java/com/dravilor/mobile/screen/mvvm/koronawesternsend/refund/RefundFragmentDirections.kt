/*
 * Builds the navigation actions that lead from the refund screen to three destinations; each
 * factory wraps a generated action id in an ActionOnlyNavDirections, which passes no arguments.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.refund

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravilor.mobile.R

/**
 * The private constructor means the class is never instantiated, so the companion factories are
 * reached through the class name alone.
 */
class RefundFragmentDirections private constructor() {
    companion object {
        fun actionKoronaPayRefundFragmentToKoronaPayFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayRefundFragment_to_koronaPayFragment)


        fun actionKoronaPayRefundFragmentToKoronaPayConfirmFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayRefundFragment_to_koronaPayConfirmFragment)

        fun actionKoronaPayRefundFragmentToWesternUnionHistoryTabFragment2(): NavDirections =
            ActionOnlyNavDirections(R.id.action_koronaPayRefundFragment_to_westernUnionHistoryTabFragment2)
    }
}
