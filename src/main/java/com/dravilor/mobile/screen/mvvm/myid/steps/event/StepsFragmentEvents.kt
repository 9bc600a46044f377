/*
 * Defines the events the steps screen can emit; sealed, so a `when` over them is exhaustive, and
 * the single case carries a String payload.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps.event

import com.dravilor.mobile.event.Event

sealed class StepsFragmentEvents : Event {
    data class OpenSuccessScreen(val data: String) : StepsFragmentEvents()
}
