package de.belraria.composestateevents

/**
 * A one-time event kept in UI state: Triggered until the screen has handled it, then Consumed.
 */
sealed interface StateEvent {
    object Triggered : StateEvent
    object Consumed : StateEvent
}

val triggered: StateEvent = StateEvent.Triggered

val consumed: StateEvent = StateEvent.Consumed
