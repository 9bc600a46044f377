/*
 * Wraps the fragment's onEvent as an (Event) -> Unit function value for callbacks.
 */
package com.dravilor.mobile.screen.mvvm.cards.allCards

import com.dravilor.mobile.event.Event

internal class AllCardsEventHandler(private val fragment: AllCardsFragment) : (Event) -> Unit {
    override fun invoke(event: Event) {
        fragment.onEvent(event)
    }
}
