/*
 * Switches the balance card between a shown and a hidden state on each Boolean emitted. True means
 * hidden: the amount and currency views are removed and the placeholder text appears.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import android.view.View

import com.dravilor.mobile.R

import kotlinx.coroutines.flow.FlowCollector

class BalanceHideCollector(private val fragment: NewHomeWidgetFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // The eye icon tracks the same flag, so the button always shows which state the balance is
        // in.
        val icon =
            if (value) R.drawable.eye_on else R.drawable.ic_eye_show_password
        with(fragment.binding) {
            centralItemMainAmount.visibility =
                if (!value) View.VISIBLE else View.GONE
            centralItemMainCurrency.visibility =
                if (!value) View.VISIBLE else View.GONE
            // The placeholder text is the inverse of the amount and currency views, so only one of
            // the two ever takes up space.
            showBalanceText.visibility =
                if (!value) View.GONE else View.VISIBLE
            balanceHideButton.setImageResource(icon)
        }
    }
}
