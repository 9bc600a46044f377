package de.belraria.composestateevents

/**
 * A one-time event that carries a value while triggered.
 */
sealed interface StateEventWithContent<T>

class StateEventWithContentTriggered<T>(val content: T) : StateEventWithContent<T>

class StateEventWithContentConsumed<T> : StateEventWithContent<T>

fun <T> triggered(content: T): StateEventWithContent<T> = StateEventWithContentTriggered(content)

fun <T> consumed(): StateEventWithContent<T> = StateEventWithContentConsumed()
