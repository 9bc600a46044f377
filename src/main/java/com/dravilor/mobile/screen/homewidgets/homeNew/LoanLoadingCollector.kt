/*
 * Puts the loan entry into a busy state while the emitted flag is true: clicks are blocked and the
 * loader replaces the icon.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import android.view.View

import kotlinx.coroutines.flow.FlowCollector

class LoanLoadingCollector(private val fragment: NewHomeWidgetFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Disabling clicks while loading keeps the user from starting a second loan action before
        // the first finishes.
        fragment.binding.creditContainer.isClickable = !value
        fragment.binding.creditIcon.visibility =
            if (!value) View.VISIBLE else View.GONE
        fragment.binding.creditLoader.visibility =
            if (!value) View.GONE else View.VISIBLE
    }
}
