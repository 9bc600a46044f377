/*
 * Wraps the fragment's onEvent as a function value, so it can be passed wherever an (Event) ->
 * Unit callback is expected.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import com.dravilor.mobile.event.Event

class OnEventFunction(private val fragment: NewHomeWidgetFragment) : (Event) -> Unit {
    override fun invoke(it: Event) {
        fragment.onEvent(it)
    }
}
