package com.dravilor.mobile.event

/**
 * Hands a piece of text (such as a picked phone number) to the screen listening on the event bus.
 */
data class StringEvent(
    var value: String
)
