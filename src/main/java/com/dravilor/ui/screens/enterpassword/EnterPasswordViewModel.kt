/*
 * Drives a password-entry screen. Screen data lives in a StateFlow of EnterPasswordState, and
 * one-shot navigation and error events go out through a SharedFlow. Each user action logs an
 * analytics event, then either sets a dialog flag or launches one of three use cases: login,
 * recreate user or reset password. Every use case call carries params.sessionId, and the Result
 * values it emits set the loader flags and trigger side effects. Failures go through handleError,
 * and a soft-identification failure starts a dialog chain that can end in resetPassword via
 * onSoftIdResult.
 */
package com.dravilor.ui.screens.enterpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.auth.api.usecase.AuthLoginUseCase
import com.dravilor.auth.api.usecase.AuthLoginUseCaseParams
import com.dravilor.auth.api.usecase.RecreateUserUseCase
import com.dravilor.auth.api.usecase.RecreateUserUseCaseParams
import com.dravilor.auth.api.usecase.ResetPasswordUseCase
import com.dravilor.auth.api.usecase.ResetPasswordUseCaseParams
import com.dravilor.error_handler.api.ApiException
import com.aldavik.analytics.AnalyticsManager
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class EnterPasswordViewModel @AssistedInject constructor(
    private val authLoginUseCase: AuthLoginUseCase,
    private val recreateUserUseCase: RecreateUserUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val analyticsManager: AnalyticsManager,
    @Assisted private val params: EnterPasswordViewModelParams,
) : ViewModel() {

    private val _state: MutableStateFlow<EnterPasswordState> = MutableStateFlow(EnterPasswordState())
    val state: StateFlow<EnterPasswordState> = _state

    /**
     * Has no replay and no buffer, so an event emitted while no collector is subscribed is dropped
     * rather than delivered later.
     */
    private val _sideEffectFlow: MutableSharedFlow<EnterPasswordSideEffect> = MutableSharedFlow()
    val sideEffectFlow: SharedFlow<EnterPasswordSideEffect>
        get() = _sideEffectFlow

    /**
     * Built lazily on the first tracking call, which always comes after init has set isIdentified.
     * It is never rebuilt afterwards. A non-empty fullName gives "who" to "ident", and a null or
     * empty fullName gives "who" to "noident".
     */
    private val analyticsParams: HashMap<String, String> by lazy {
        hashMapOf(
            ANALYTICS_PARAM_KEY to if(_state.value.isIdentified) {
                ANALYTICS_IDENT
            } else {
                ANALYTICS_NOIDENT
            }
        )
    }

    /**
     * isIdentified is true only when fullName is neither null nor empty; this flag later chooses
     * which dialog the forgot-password action opens.
     */
    init {
        _state.update {
            it.copy(
                name = params.fullName,
                isIdentified = !params.fullName.isNullOrEmpty(),
            )
        }
    }

    /**
     * The only check is non-emptiness, so a password of a single space still enables the submit
     * button.
     */
    fun onPasswordChange(password: String) {
        _state.update {
            it.copy(
                password = password,
                isButtonEnabled = password.isNotEmpty(),
            )
        }
    }

    /**
     * Shares its analytics event and its dialog with onRegisterClick, so the two entry points
     * cannot be told apart afterwards.
     */
    fun onItsNotMeClick() {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.RegistrationCreateNew,
            analyticsParams
        )
        showRecreateUserDialog()
    }

    fun onRegisterClick() {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.RegistrationCreateNew,
            analyticsParams
        )
        showRecreateUserDialog()
    }

    /**
     * Identified users get the reset-password confirmation. Others get the detailed recreate-user
     * dialog, because reset is offered only when a name is known.
     */
    fun onForgotPasswordClick() {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.RegistrationForgetPassword,
            analyticsParams
        )
        if(_state.value.isIdentified) {
            showResetPasswordDialog()
        } else {
            showRecreateUserDialogDetail()
        }
    }

    fun onSubmitButtonClick() {
        analyticsManager.trackEvent(
            event = AnalyticsManager.Event.RegistrationLogin,
            params = analyticsParams
        )
        submitPassword()
    }

    /**
     * Closes the dialog opened by onItsNotMeClick or onRegisterClick and then starts user
     * recreation.
     */
    fun onAcceptForgotPasswordDialog() {
        analyticsManager.trackEvent(
            event = AnalyticsManager.Event.RegistrationCreateNewAccept
        )
        _state.update {
            it.copy(
                showRecreateUserDialog = false,
            )
        }
        recreateUser()
    }

    /**
     * Closes the detailed dialog that onForgotPasswordClick opens for unidentified users, then
     * recreates the user the same way as onAcceptForgotPasswordDialog.
     */
    fun onAcceptRecreateUserDialog() {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.RegistrationForgetPasswordAccept
        )
        _state.update {
            it.copy(
                showRecreateUserDetailDialog = false,
            )
        }
        recreateUser()
    }

    private fun submitPassword() {
        // Read before launching, so the request uses the password as it was at tap time even if
        // the field changes while the coroutine starts.
        val currentPassword = _state.value.password
        viewModelScope.launch {
            // The button loader is switched off only on failure; on success it stays on while the
            // screen navigates away.
            showButtonLoader(true)
            authLoginUseCase(AuthLoginUseCaseParams(
                sessionId = params.sessionId,
                password = currentPassword,
            )).collect { result ->
                result
                    .onSuccess {
                        // The login result value is handed to analytics as the user id before the
                        // completion event, so that event is attributed to the user.
                        analyticsManager.setUIDAnalytics(it)
                        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationLoginComplete)
                        _sideEffectFlow.emit(EnterPasswordSideEffect.NavigateToNext)
                    }
                    .onFailure {
                        showButtonLoader(false)
                        handleError(it)
                    }
            }
        }
    }

    private fun recreateUser() {
        viewModelScope.launch {
            // On success the navigation event is emitted before the loader is hidden, so the
            // loader stays visible until the event has been handed off.
            showFullScreenLoader(true)
            recreateUserUseCase(RecreateUserUseCaseParams(
                sessionId = params.sessionId,
            )).collect { result ->
                result
                    .onSuccess {
                        _sideEffectFlow.emit(EnterPasswordSideEffect.NavigateToRecreateUser(authenticators = it.authenticators))
                        showFullScreenLoader(false)
                    }
                    .onFailure {
                        showFullScreenLoader(false)
                        handleError(it)
                    }
            }
        }
    }

    /**
     * Reached from onAcceptResetPasswordDialog or from a positive soft-identification result. The
     * second path applies whichever operation failed with the soft-identification error.
     */
    private fun resetPassword() {
        viewModelScope.launch {
            showFullScreenLoader(true)
            resetPasswordUseCase(
                param = ResetPasswordUseCaseParams(sessionId = params.sessionId)
            ).collect { result ->
                result
                    .onSuccess {
                        _sideEffectFlow.emit(
                            EnterPasswordSideEffect.NavigateToResetPassword(it.authenticators)
                        )
                        showFullScreenLoader(false)
                    }
                    .onFailure {
                        showFullScreenLoader(false)
                        handleError(it)
                    }
            }
        }
    }

    private fun showRecreateUserDialog() {
        _state.update { it.copy(showRecreateUserDialog = true) }
    }

    private fun showRecreateUserDialogDetail() {
        _state.update { it.copy(showRecreateUserDetailDialog = true) }
    }

    private fun showResetPasswordDialog() {
        _state.update { it.copy(showResetPasswordDialog = true) }
    }

    private fun showFullScreenLoader(show: Boolean) {
        _state.update { it.copy(showFullScreenLoader = show) }
    }

    private fun showButtonLoader(show: Boolean) {
        _state.update { it.copy(isLoading = show) }
    }

    /**
     * Runs in its own coroutine because emit suspends and this function does not. A
     * soft-identification error only raises a dialog flag, and every other error becomes an
     * OnError event carrying the session id.
     */
    private fun handleError(exception: Throwable) {
        viewModelScope.launch {
            if (exception is ApiException.SoftIdentificationRequiredException) {
                _state.update { it.copy(showSoftIdDialog = true) }
            } else {
                _sideEffectFlow.emit(
                    EnterPasswordSideEffect.OnError(
                        e = exception,
                        sessionId = params.sessionId,
                    )
                )
            }
        }
    }

    /**
     * The back action navigates only after confirmation, through onAcceptNavigateBackDialog.
     */
    fun onBackPressed() {
        _state.update { it.copy(showNavigateBackDialog = true) }
    }

    fun onAcceptNavigateBackDialog() {
        _state.update { it.copy(showNavigateBackDialog = false) }
        viewModelScope.launch {
            _sideEffectFlow.emit(EnterPasswordSideEffect.NavigateBack)
        }
    }

    fun onDismissForgotPasswordDialog() {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.RegistrationCreateNewReject
        )
        _state.update { it.copy(showRecreateUserDialog = false) }
    }

    fun onDismissRecreateUserDialog() {
        analyticsManager.trackEvent(
            AnalyticsManager.Event.RegistrationForgetPasswordReject
        )
        _state.update { it.copy(showRecreateUserDetailDialog = false) }
    }

    fun onDismissNavigateBackDialog() {
        _state.update { it.copy(showNavigateBackDialog = false) }
    }

    /**
     * A negative result does nothing: no dialog is reopened and the loaders are not changed.
     */
    fun onSoftIdResult(result: Boolean) {
        if (result) {
            resetPassword()
        }
    }

    fun onAcceptSoftIdDialog() {
        _state.update { it.copy(showSoftIdDialog = false) }
        // The dialog flag is cleared first, so the dialog is not shown again when the
        // soft-identification screen returns and onSoftIdResult runs.
        viewModelScope.launch { _sideEffectFlow.emit(EnterPasswordSideEffect.OnRequestSoftId(params.sessionId)) }
    }

    fun onDismissSoftIdDialog() {
        _state.update { it.copy(showSoftIdDialog = false) }
    }

    fun onAcceptResetPasswordDialog() {
        _state.update { it.copy(showResetPasswordDialog = false) }
        // The dialog is hidden before the request starts, so only the full-screen loader is
        // visible while it runs.
        resetPassword()
    }

    fun onDismissResetPasswordDialog() {
        _state.update { it.copy(showResetPasswordDialog = false) }
    }

    /**
     * Key and values of the single analytics parameter that analyticsParams attaches to most
     * tracked events.
     */
    private companion object {
        private const val ANALYTICS_PARAM_KEY = "who"
        private const val ANALYTICS_IDENT = "ident"
        private const val ANALYTICS_NOIDENT = "noident"
    }
}
