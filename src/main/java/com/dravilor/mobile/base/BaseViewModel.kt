/*
 * Base ViewModel whose subclasses expose screen state as a Flow; E only types their events.
 */
package com.dravilor.mobile.base

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

abstract class BaseViewModel<T : UiState, E : UiEvent> : ViewModel() {

    abstract val state: Flow<T>
}
