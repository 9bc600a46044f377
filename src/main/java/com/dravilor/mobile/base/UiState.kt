package com.dravilor.mobile.base

/**
 * Marks the state that a [BaseViewModel] publishes and a [Reducer] builds.
 */
interface UiState
