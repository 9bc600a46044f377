/*
 * Sealed set of screen events with one case, ShowSoftIdentification, which carries no data.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.wings.event

import com.dravilor.mobile.event.Event

sealed class WingsScreenEvents : Event {
    data object ShowSoftIdentification : WingsScreenEvents()
}
