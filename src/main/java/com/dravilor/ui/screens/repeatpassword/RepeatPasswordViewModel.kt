/*
 * Drives a screen where the user retypes a password entered earlier and submits it. init must run
 * first: it stores the earlier password, the session id and the recovery flag, and the lateinit
 * fields throw if they are read before that. Each edit goes through onPasswordChange, which
 * updates the state and re-validates it. onSubmitButtonClick compares the typed text with the
 * stored password, then runs the submit use case and reports navigation or errors through
 * sideEffectFlow. The shared flow has no replay, so an event emitted while nothing collects is
 * lost.
 */
package com.dravilor.ui.screens.repeatpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.auth.api.usecase.PasswordSubmitUseCase
import com.dravilor.auth.api.usecase.PasswordSubmitUseCaseParams
import com.aldavik.analytics.AnalyticsManager
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RepeatPasswordViewModel @Inject constructor(
    private val passwordSubmitUseCase: PasswordSubmitUseCase,
    private val analyticsManager: AnalyticsManager,
    private val antifraudManager: AntifraudManager
) : ViewModel() {

    companion object {
        /**
         * The button needs at least this many characters: 7 keeps it disabled and 8 enables it,
         * whether or not the passwords match.
         */
        private const val MIN_PASSWORD_LENGTH = 8
    }

    /**
     * Set only by init; any read before init throws UninitializedPropertyAccessException.
     */
    private lateinit var previousPassword: String
    private lateinit var sessionId: String
    private var isRecovery: Boolean = false

    private val _state = MutableStateFlow(RepeatPasswordScreenState())
    val state: StateFlow<RepeatPasswordScreenState> = _state

    private val _sideEffectFlow = MutableSharedFlow<RepeatPasswordSideEffect>()
    val sideEffectFlow: SharedFlow<RepeatPasswordSideEffect> = _sideEffectFlow

    fun init(previousPassword: String, sessionId: String, isRecovery: Boolean) {
        this.previousPassword = previousPassword
        this.sessionId = sessionId
        this.isRecovery = isRecovery
    }

    fun onPasswordChange(newPassword: String) {
        _state.value = state.value.copy(
            password = newPassword
        )
        validatePassword(newPassword)
    }

    /**
     * Recomputed on every edit, so an earlier mismatch error is cleared as soon as the text
     * changes.
     */
    private fun validatePassword(password: String) {
        _state.update { state ->
            state.copy(
                showPositiveMessage = password == previousPassword,
                showNegativeMessage = false,
                isButtonEnabled = password.length >= MIN_PASSWORD_LENGTH
            )
        }
    }

    fun onSubmitButtonClick() {
        // The button checks only length, so a mismatched password of valid length can reach this
        // point and shows the negative message instead of submitting.
        if (previousPassword == _state.value.password) {
            if (isRecovery) {
                analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationForgetPasswordRepeat)
            } else {
                analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPasswordRepeat)
            }
            submitPassword(previousPassword)
        } else {
            _state.update { it.copy(showNegativeMessage = true) }
        }
    }

    private fun submitPassword(password: String) {
        // Reset only on failure; on success it stays true while the screen navigates on.
        _state.update { it.copy(isLoading = true) }

        viewModelScope.launch {
            passwordSubmitUseCase.invoke(
                PasswordSubmitUseCaseParams(
                    sessionId = sessionId,
                    password = password
                )
            ).collect { result ->
                result.onSuccess {
                    if (isRecovery) {
                        antifraudManager.sendEvent(AntifraudEvent.PASSWORD_CHANGE)
                    }

                    analyticsManager.setUIDAnalytics(it)
                    analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationRegistrationComplete)
                    _sideEffectFlow.emit(RepeatPasswordSideEffect.NavigateToNextStep)
                }.onFailure { exception ->
                    _state.update { it.copy(isLoading = false) }
                    // Runs in a separate coroutine, so collection does not wait for the error to
                    // be received.
                    viewModelScope.launch {
                        _sideEffectFlow.emit(RepeatPasswordSideEffect.OnError(exception))
                    }
                }
            }
        }
    }

    fun onNavigateBackIconClick() {
        viewModelScope.launch {
            _sideEffectFlow.emit(RepeatPasswordSideEffect.NavigateBack)
        }
    }
}
