/*
 * Groups the main, IO and default coroutine dispatchers so callers can receive them as one
 * injected set.
 */
package uz.tbm.antifraudmobilesdk.coroutine

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Coroutine dispatcher abstraction.
 */
interface AppDispatchers {
    val main: CoroutineDispatcher
    val io: CoroutineDispatcher
    val default: CoroutineDispatcher
}
