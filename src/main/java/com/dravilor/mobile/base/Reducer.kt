package com.dravilor.mobile.base

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Holds the current state and replaces it with [reduce] of each event sent.
 */
abstract class Reducer<S : UiState, E : UiEvent>(initialState: S) {

    private val _state = MutableStateFlow(initialState)
    val state: StateFlow<S> = _state.asStateFlow()

    fun sendEvent(event: E) {
        _state.value = reduce(_state.value, event)
    }

    abstract fun reduce(oldState: S, event: E): S
}
