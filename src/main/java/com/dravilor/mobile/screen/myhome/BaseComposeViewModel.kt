/*
 * Base view model that keeps one UiState in a StateFlow for the screen, lets subclasses toggle
 * loading and raise one-shot error events, and forwards analytics events when a manager is
 * supplied.
 */
package com.dravilor.mobile.screen.myhome

import androidx.lifecycle.ViewModel

import com.aldavik.analytics.AnalyticsManager

import de.belraria.composestateevents.consumed
import de.belraria.composestateevents.triggered

import java.util.HashMap

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

abstract class BaseComposeViewModel(
    private val analyticsManager: AnalyticsManager? = null
) : ViewModel() {

    private val _viewState = MutableStateFlow(UiState())
    val viewState = _viewState.asStateFlow()

    fun showLoading(isLoading: Boolean) {
        _viewState.value = _viewState.value.copy(
            isLoading = isLoading
        )
    }

    /**
     * Two separate assignments, so a collector may briefly see loading cleared before the error
     * event arrives.
     */
    fun showError(throwable: Throwable) {
        _viewState.value = _viewState.value.copy(
            isLoading = false
        )
        _viewState.value = _viewState.value.copy(
            processErrorEvent = triggered(throwable)
        )
    }

    /**
     * The UI calls this after handling the error so the same throwable is not shown again; update
     * applies the copy atomically.
     */
    fun setUiStateConsumed() {
        _viewState.update { currentUiState ->
            currentUiState.copy(processErrorEvent = consumed())
        }
    }

    fun triggerEvent(event: AnalyticsManager.Event, withAttributes: Map<String, String> = HashMap()) {
        // With the default null manager this does nothing.
        analyticsManager?.trackEvent(event, withAttributes)
    }
}
