package com.dravilor.mobile.base

/**
 * Marks the events that a [Reducer] turns into a new [UiState].
 */
interface UiEvent
