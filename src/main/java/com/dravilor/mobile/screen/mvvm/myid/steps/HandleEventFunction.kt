/*
 * A function object that passes every Event it receives straight to the fragment's handleEvent.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import com.dravilor.mobile.event.Event

class HandleEventFunction(private val fragment: StepsFragment) : (Event) -> Unit {
    override fun invoke(event: Event) {
        fragment.handleEvent(event)
    }
}
