/*
 * Shows the balance progress indicator while the emitted flag is true and removes it from the
 * layout (GONE) when false.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class BalanceProgressCollector(private val fragment: NewHomeWidgetFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        fragment.binding.centralBalanceProgress.visibility =
            if (value) View.VISIBLE else View.GONE
    }
}
