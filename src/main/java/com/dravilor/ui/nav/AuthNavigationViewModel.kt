/*
 * Drives navigation through the authentication flow. Screens call its public handlers, which
 * either update a StateFlow of UI flags (session id, full-screen loader, user-info error dialog)
 * or emit one-shot navigation events on a SharedFlow. Most handlers need the session id stored by
 * setSessionId first; without it they return and do nothing. After a verified code, the OTP
 * scenario decides between fetching user info and opening password creation. Post-authorization
 * work submits a stored AppsFlyer link before the session manager is notified, and PIN setup moves
 * tokens from the runtime holder into persistent storage.
 */
package com.dravilor.ui.nav

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager
import com.dravilor.auth.api.models.Authenticator
import com.dravilor.auth.api.models.UserInfoResultState
import com.dravilor.auth.api.models.findDefault
import com.dravilor.auth.api.usecase.SubmitOneLinkUseCase
import com.dravilor.auth.api.usecase.UserInfoUseCase
import com.dravilor.auth.api.usecase.UserInfoUseCaseParams
import com.dravilor.session.RuntimeAuthDataHolder
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.ui.nav.Routes.OtpSubmitScreen.OtpScenario
import com.dravilor.userstorage.UserStorage
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class AuthNavigationViewModel @Inject constructor(
    private val userInfoUseCase: UserInfoUseCase,
    private val tokenStorage: TokenStorage,
    private val tokenHolder: RuntimeAuthDataHolder,
    private val userStorage: UserStorage,
    private val sessionManager: SessionManager,
    private val appsflyerLinkManager: AppsflyerLinkManager,
    private val submitOneLinkUseCase: SubmitOneLinkUseCase
) : ViewModel() {

    private val _state = MutableStateFlow(AuthNavigationState())
    val state: StateFlow<AuthNavigationState> = _state

    /**
     * With no replay or buffer, an event emitted while no collector is subscribed is dropped, and
     * emit suspends until the current collectors have received it.
     */
    private val _sideEffectFlow = MutableSharedFlow<AuthNavigationSideEffect>()
    val sideEffectFlow: SharedFlow<AuthNavigationSideEffect> = _sideEffectFlow

    fun setSessionId(sessionId: String) {
        _state.update { state ->
            state.copy(sessionId = sessionId)
        }
    }

    /**
     * Начинаем процесс, после успешной верификации кода
     *
     * */
    fun onOtpSuccess(scenario: OtpScenario) {
        // This read only guards the call; fetchUserInfo reads the session id from state again
        // itself.
        val sessionId = _state.value.sessionId ?: return
        when (scenario) {
            OtpScenario.SUBMIT_PHONE -> fetchUserInfo()
            // Password reset opens password creation in recovery mode (true), while RECREATE_USER
            // below opens it with isRecovery false.
            OtpScenario.RESET_PASSWORD -> navigateToCreatePasswordScreen(
                sessionId, true
            )

            OtpScenario.RECREATE_USER -> navigateToCreatePasswordScreen(sessionId, false)
        }
    }

    private fun fetchUserInfo() {
        val sessionId = _state.value.sessionId ?: return
        // Each call starts its own collection of the use case's flow, and the loader is shown
        // before the first result arrives.
        viewModelScope.launch {
            showFullScreenLoader(true)
            userInfoUseCase(
                param = UserInfoUseCaseParams(
                    sessionId = sessionId,
                )
            ).collect { result ->
                result.fold(
                    onSuccess = { userInfo ->
                        _state.update { state ->
                            state.copy(
                                showFetchUserErrorDialog = false
                            )
                        }
                        showFullScreenLoader(false)
                        when (userInfo.state) {
                            // Accounts in the WAIT state create a password in non-recovery mode;
                            // ACTIVE and LIMITED accounts go to password entry with the user's
                            // name, which may be null.
                            UserInfoResultState.WAIT -> {
                                navigateToCreatePasswordScreen(sessionId, false)
                            }

                            UserInfoResultState.ACTIVE, UserInfoResultState.LIMITED -> {
                                navigateToEnterPasswordScreen(sessionId, userInfo.name)
                            }
                        }
                    },
                    onFailure = {
                        showFullScreenLoader(false)
                        showErrorFetchUserInfoDialog(it)
                    },
                )
            }
        }
    }

    /**
     * Repeats the whole fetch, loader included, with the session id read from the current state.
     */
    fun onRetryFetchUser() {
        fetchUserInfo()
    }

    private fun showErrorFetchUserInfoDialog(e: Throwable) {
        // Logs the throwable at debug level before the dialog flag is raised.
        Timber.d(e)
        _state.update { state ->
            state.copy(showFetchUserErrorDialog = true)
        }
    }

    private fun navigateToEnterPasswordScreen(sessionId: String, name: String?) {
        viewModelScope.launch {
            _sideEffectFlow.emit(
                AuthNavigationSideEffect.NavigateToEnterPassword(
                    sessionId, name
                )
            )
        }
    }

    private fun navigateToCreatePasswordScreen(sessionId: String, isRecovery: Boolean) {
        viewModelScope.launch {
            _sideEffectFlow.emit(
                AuthNavigationSideEffect.NavigateToCreatePassword(
                    sessionId = sessionId,
                    isRecovery = isRecovery
                )
            )
        }
    }

    private fun navigateToOtpScreen(
        sessionId: String, authenticator: Authenticator, scenario: OtpScenario
    ) {
        viewModelScope.launch {
            _sideEffectFlow.emit(
                AuthNavigationSideEffect.NavigateToOtpScreen(
                    sessionId = sessionId, authenticator = authenticator, scenario = scenario
                )
            )
        }
    }

    /**
     * Выбираем аутентификатор по умолчанию и переходим на экран OTP
     *
     * */
    fun onNavigateToOtp(authenticators: List<Authenticator>, scenario: OtpScenario) {
        // If findDefault returns null or no session id is set, nothing is emitted; the return
        // inside let exits onNavigateToOtp itself.
        authenticators.findDefault()?.let { authenticator ->
            val sessionId = _state.value.sessionId ?: return
            navigateToOtpScreen(sessionId, authenticator, scenario)
        }
    }

    /**
     * The event carries the first password entry and the recovery flag on to the repeat-password
     * destination.
     */
    fun onNavigateToRepeatPassword(password: String, isRecovery: Boolean) {
        val sessionId = _state.value.sessionId ?: return
        viewModelScope.launch {
            _sideEffectFlow.emit(
                AuthNavigationSideEffect.NavigateToRepeatPasswordScreen(
                    sessionId, password, isRecovery
                )
            )
        }
    }

    fun onPinCodeConfigured() {
        saveTokens()
    }

    fun onSuccessfulAuthorized() {
        viewModelScope.launch {
            // The link submission is awaited first, so the session manager is notified only after
            // it completes; if it throws, this coroutine ends before onSuccessfullyAuthorized
            // runs.
            submitSavedAppsflyerOneLink()
            sessionManager.onSuccessfullyAuthorized()
        }
    }

    private suspend fun submitSavedAppsflyerOneLink() {
        // Only the first value of the link flow is taken; a null value means no link is stored, so
        // nothing is submitted or cleared.
        appsflyerLinkManager
            .getAppsflyerLink()
            .first()
            ?.let { deepLink ->
                submitOneLinkUseCase(param = deepLink)
                // The stored link is cleared only after the submission call returns, so it is not
                // removed before being sent.
                appsflyerLinkManager.clearAppsflyerLink()
            }
    }

    fun onChangeApiLevel() {
        viewModelScope.launch {
            _sideEffectFlow.emit(AuthNavigationSideEffect.NavigateChangeApiLevel)
        }
    }

    fun onLogout() {
        sessionManager.logout(LogoutReason.USER_INITIATED)
    }

    private fun showFullScreenLoader(show: Boolean) {
        _state.update { state ->
            state.copy(showFullScreenLoader = show)
        }
    }

    /**
     * Tokens stay in the runtime holder at this point and are persisted only later, when
     * onPinCodeConfigured calls saveTokens.
     */
    fun onTokensReceived() {
        viewModelScope.launch {
            _sideEffectFlow.emit(AuthNavigationSideEffect.NavigateToCreatePin)
        }
    }

    private fun saveTokens() {
        // When the holder has no token pair, nothing is written to storage, but the holder is
        // cleared either way.
        tokenHolder.getTokenPair()?.let(tokenStorage::setToken)
        tokenHolder.clear()
    }

    /**
     * Dismissing the error dialog hides it and also emits NavigateBack, leaving the current
     * destination instead of retrying.
     */
    fun onDismissFetchUserInfoErrorDialog() {
        _state.update { state ->
            state.copy(
                showFetchUserErrorDialog = false
            )
        }
        viewModelScope.launch {
            _sideEffectFlow.emit(AuthNavigationSideEffect.NavigateBack)
        }
    }
}
