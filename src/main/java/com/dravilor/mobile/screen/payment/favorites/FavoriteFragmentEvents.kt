/*
 * Events for the favorites screen: a finished deletion, or an error with its cause.
 */
package com.dravilor.mobile.screen.payment.favorites

import com.dravilor.mobile.event.Event

sealed interface FavoriteFragmentEvents : Event {
    object FavoriteDeletedEvent : FavoriteFragmentEvents
    data class HandleErrorEvent(val error: Throwable) : FavoriteFragmentEvents
}
