/*
 * Helpers for a ViewPager2 carousel of payment items. setupPaymentsCarousel installs the adapter
 * and page scaling, and ties a page-change callback to the owner's lifecycle. scrollToIndex makes
 * delayed animated scrolls, and the two list lookups turn items into page positions. Selections
 * are only reported between ON_START and ON_STOP.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.utils

import android.view.HapticFeedbackConstants
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.screen.p2p.screens.transfer.adapter.PaymentsAdapter
import kotlin.math.abs

private const val MAIN_CARD_SCROLL_DELAY = 300L

internal fun LifecycleOwner.setupPaymentsCarousel(
    viewPager2: ViewPager2,
    paymentsAdapter: PaymentsAdapter,
    onSelectChangeListener: (Int) -> Unit
) {
    val callback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            onSelectChangeListener.invoke(position)
            // The tick fires on every selection, including the scrolls made by scrollToIndex.
            viewPager2.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
        }
    }

    viewPager2.apply {
        adapter = paymentsAdapter
        // Keeps up to three pages on each side laid out.
        offscreenPageLimit = 3
        setPageTransformer { page, position ->
            val scale = 0.97f.coerceAtLeast(1 - abs(position))
            page.scaleX = scale
            page.scaleY = scale
        }

    }

    lifecycle.addObserver(
        object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                when (event) {
                    // Pairing ON_START with ON_STOP means the same callback is not added twice
                    // across restarts.
                    Lifecycle.Event.ON_START -> viewPager2.registerOnPageChangeCallback(callback)
                    Lifecycle.Event.ON_STOP -> viewPager2.unregisterOnPageChangeCallback(callback)
                    else -> Unit
                }
            }
        }
    )
}

internal fun ViewPager2.scrollToIndex(itemIndex: Int, scrollDelay: Long = MAIN_CARD_SCROLL_DELAY) {
    // Runs on the view's message queue after the delay, which defaults to 300 ms.
    postDelayed({ setCurrentItem(itemIndex, true) }, scrollDelay)
}

internal fun List<PaymentItem>.findMainCardPosition(): Int {
    // Returns 0 when no card is marked main or the list is empty.
    return indexOfFirst { it is PaymentItem.Card && it.isMain }.takeIf { it != -1 } ?: 0
}

internal fun List<PaymentItem>.findPaymentIndexById(id: String): Int {
    // The first item matching by id, card pan or wallet account wins. No match also returns 0.
    return indexOfFirst {
        it.id == id ||
            (it is PaymentItem.Card && it.pan == id) ||
            (it is PaymentItem.Wallet && it.account == id)
    }.takeIf { it != -1 } ?: 0
}
