/*
 * Drives a four-digit PIN screen through three phases: creating a PIN and confirming it, and
 * unlocking with a stored PIN or with biometrics. Private state flows hold the typed digits, the
 * phase, the current error, the dialog flags and the biometric flags. These are combined into the
 * button state and then into the single `state` that the screen renders. One-shot events such as
 * the biometric prompt, logout and navigation go out through a shared flow with no replay. The
 * screen should call init first, report the sensor through setBiometricAvailability, and pass
 * prompt results back through onSuccessBiometric or onFailureBiometric.
 */
package com.dravilor.pin.screen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callatia.biometrics.BiometricsPromptText
import com.dravilor.featurepin.api.CheckBiometricsEnabledUseCase
import com.dravilor.featurepin.api.CheckBiometricsRejectedUseCase
import com.dravilor.featurepin.api.CheckPinUseCase
import com.dravilor.featurepin.api.CleanPinUseCase
import com.dravilor.featurepin.api.HasPinUseCase
import com.dravilor.featurepin.api.MaxAttemptsExceededException
import com.dravilor.featurepin.api.ResetPinAttemptsUseCase
import com.dravilor.featurepin.api.SavePinUseCase
import com.dravilor.featurepin.api.SetBiometricsEnabledUseCase
import com.dravilor.featurepin.api.SetBiometricsRejectedUseCase
import com.dravilor.resource_manager.Resource
import com.dravilor.sessionmanager.api.LogoutReason
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PinCodeViewModel @Inject constructor(
    private val savePinUseCase: SavePinUseCase,
    private val checkPinUseCase: CheckPinUseCase,
    private val cleanPinUseCase: CleanPinUseCase,
    private val checkBiometricsEnabledUseCase: CheckBiometricsEnabledUseCase,
    private val setBiometricsEnabledUseCase: SetBiometricsEnabledUseCase,
    private val checkBiometricsRejectedUseCase: CheckBiometricsRejectedUseCase,
    private val setBiometricsRejectedUseCase: SetBiometricsRejectedUseCase,
    private val resetPinAttemptsUseCase: ResetPinAttemptsUseCase,
    private val hasPinUseCase: HasPinUseCase,
    private val analyticsManager: AnalyticsManager,
    private val prefs: Prefs,
) : ViewModel() {

    /**
     * Holds the digits typed so far, from zero to PIN_LENGTH characters. resetCurrentInput clears
     * it after a phase change or an error.
     */
    private val _pinCode: MutableStateFlow<String> = MutableStateFlow(EMPTY_PIN)

    /**
     * Only setBiometricAvailability sets this to true. onTooManyBiometricAttempts forces it back
     * to false, which keeps biometrics off until the screen reports the sensor again.
     */
    private val _isBiometricSensorAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)
    private val _isBiometricEnabledByUser: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * Defaults to true until init overwrites it with the caller's flag.
     */
    private val _isBiometricAllowed: MutableStateFlow<Boolean> = MutableStateFlow(true)

    /**
     * True only when the sensor, the user setting and the caller's permission are all true.
     * Because it uses Lazily, it reads false until something collects `state`.
     */
    private val _isBiometricAuthAvailable: StateFlow<Boolean> = combine(
        flow = _isBiometricSensorAvailable,
        flow2 = _isBiometricEnabledByUser,
        flow3 = _isBiometricAllowed,
        transform = { sensor, user, allowed ->
            sensor && user && allowed
        }
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = false
    )

    private val _dialogsState: MutableStateFlow<DialogsState> = MutableStateFlow(DialogsState())

    /**
     * Stays null until init's coroutine picks a phase. While it is null, a full PIN is ignored and
     * back presses do nothing.
     */
    private val _pinInputState: MutableStateFlow<PinInputState?> = MutableStateFlow(null)
    private val _pinError: MutableStateFlow<PinErrorState> = MutableStateFlow(PinErrorState.NONE)
    /**
     * Has no replay, so an event emitted while the screen is not collecting is dropped.
     */
    private val _sideEffectFlow = MutableSharedFlow<PinCodeSideEffect>()

    /**
     * Keeps the first PIN from the CREATE phase so handleConfirm can compare against it. Going
     * back from CONFIRM does not clear it.
     */
    private var _temporaryPin: MutableStateFlow<String> = MutableStateFlow(EMPTY_PIN)
    /**
     * Counts only confirmation mismatches. Wrong unlock PINs are limited by checkPinUseCase
     * throwing MaxAttemptsExceededException.
     */
    private var _incorrectAttempts: MutableStateFlow<Int> = MutableStateFlow(0)

    private val mode = MutableStateFlow(PinCodeScreenMode.CREATE)

    /**
     * Example: in EDIT mode, CREATE phase, pin "12" and no error, the delete and back buttons are
     * shown. The logout and biometric buttons are hidden, because both require the INPUT phase.
     */
    private val _buttonsState = combine(
        flow = mode,
        flow2 = _pinCode,
        flow3 = _pinError,
        flow4 = _pinInputState,
        flow5 = _isBiometricAuthAvailable,
        transform = { mode, pin, error, pinInputState, isBiometricAuthAvailable ->
            ButtonsState(
                showDeleteButton = pin.isNotEmpty() && error == PinErrorState.NONE,
                showBiometricButton = pinInputState == PinInputState.INPUT && isBiometricAuthAvailable,
                showLogoutButton = pinInputState == PinInputState.INPUT && mode != PinCodeScreenMode.EDIT,
                showNavigateBackButton = pinInputState == PinInputState.CONFIRM || mode == PinCodeScreenMode.EDIT
            )
        }
    )

    /**
     * Mode and the biometric flag are set at once, but the phase is chosen only after the
     * coroutine has looked up whether a PIN exists and whether biometrics are enabled. The
     * automatic prompt reads the sensor flag at that moment, so it appears only if
     * setBiometricAvailability(true) has already been called.
     */
    fun init(screenMode: PinCodeScreenMode, isBiometricAllowed: Boolean) {
        mode.value = screenMode
        _isBiometricAllowed.value = isBiometricAllowed

        viewModelScope.launch {
            val hasPin = hasPinUseCase.invoke(Unit)
            _isBiometricEnabledByUser.value = checkBiometricsEnabledUseCase.invoke(Unit)

            if (!hasPin) {
                // если пин кода нет то это создание и он не был инициализирован
                if (_pinInputState.value == null) {
                    // The null check keeps a phase that an earlier call has already set.
                    _pinInputState.value = PinInputState.CREATE
                }
            } else if (mode.value == PinCodeScreenMode.EDIT) {
                // если мы зашли в редактирование и ещё не знаем состояние
                if (_pinInputState.value != PinInputState.CONFIRM) {
                    // A repeated init in EDIT mode keeps an active CONFIRM step. Any other phase,
                    // including INPUT, becomes CREATE.
                    _pinInputState.value = PinInputState.CREATE
                }
            } else {
                _pinInputState.value = PinInputState.INPUT

                // Checks the same three flags that the combined flow uses. It reads them directly,
                // because the lazy combined flow may still hold its initial false.
                if (_isBiometricSensorAvailable.value && _isBiometricEnabledByUser.value && _isBiometricAllowed.value) {
                    _sideEffectFlow.emit(PinCodeSideEffect.ShowBiometricPrompt(biometricReason = BiometricReason.Authenticate, biometricText = biometricPromptAuthenticate))
                }
            }
        }
    }

    /**
     * Exposes the event stream read-only. This is the flow the screen must collect to receive
     * prompts and navigation.
     */
    internal fun getSideEffectFlow(): SharedFlow<PinCodeSideEffect> = _sideEffectFlow

    /**
     * filledPins carries only the digit count, so the view never receives the digits themselves.
     * The flow starts on the first collection and then keeps running in viewModelScope.
     */
    internal val state = combine(
        flow = _pinCode,
        flow2 = _pinError,
        flow3 = _pinInputState,
        flow4 = _buttonsState,
        flow5 = _dialogsState,
        transform = { pinCode, pinError, pinInputState, buttonsState, dialogsState ->
            PinCodeViewState(
                filledPins = pinCode.length,
                buttonsState = buttonsState,
                dialogsState = dialogsState,
                pinInputState = pinInputState,
                pinError = pinError
            )
        }
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = PinCodeViewState()
    )

    /**
     * Digits beyond PIN_LENGTH are ignored. For example, "123" plus '4' becomes "1234", which has
     * length 4 and so calls onPinEntered("1234"). More digits are then dropped until something
     * resets the input.
     */
    fun onNumberClick(number: Char) {
        if (_pinCode.value.length < PIN_LENGTH) {
            _pinCode.update { it + number }

            if (_pinCode.value.length == PIN_LENGTH) {
                onPinEntered(_pinCode.value)
            }
        }
    }

    fun onDeleteButtonClick() {
        // dropLast leaves an empty string unchanged, so this does nothing at zero digits.
        _pinCode.update { it.dropLast(1) }
    }

    /**
     * Always requests the prompt. Only the button's visibility, from _buttonsState, decides
     * whether the user can reach it.
     */
    fun onBiometricButtonClick() {
        viewModelScope.launch {
            _sideEffectFlow.emit(PinCodeSideEffect.ShowBiometricPrompt(biometricReason = BiometricReason.Authenticate, biometricText = biometricPromptAuthenticate))
        }
    }

    fun onLogoutButtonClick() {
        _dialogsState.update { it.copy(showLogoutDialog = true) }
    }

    /**
     * Clears the stored PIN before emitting Logout, in that order, inside one coroutine.
     */
    private fun handleLogout(reason: LogoutReason) {
        viewModelScope.launch {
            cleanPinUseCase.invoke(Unit)
            _sideEffectFlow.emit(PinCodeSideEffect.Logout(reason))
        }
    }

    /**
     * Going back from CONFIRM returns to CREATE and clears the digits, but keeps _temporaryPin and
     * _incorrectAttempts. Going back from CREATE leaves the screen only in EDIT mode.
     */
    fun onBackPressed() {
        when (_pinInputState.value) {
            null -> Unit
            PinInputState.INPUT -> Unit
            PinInputState.CONFIRM -> {
                _pinInputState.value = PinInputState.CREATE
                resetCurrentInput()
            }

            PinInputState.CREATE -> {
                if (mode.value == PinCodeScreenMode.EDIT) {
                    viewModelScope.launch {
                        _sideEffectFlow.emit(PinCodeSideEffect.OnNavigateBack)
                    }
                }
            }
        }
    }

    /**
     * The phase is read inside the coroutine, so the handler is chosen by the phase at that
     * moment.
     */
    private fun onPinEntered(pin: String) {
        viewModelScope.launch {
            when (_pinInputState.value) {
                null         -> Unit
                PinInputState.INPUT   -> handleInput(pin)
                PinInputState.CREATE  -> handleCreate(pin)
                PinInputState.CONFIRM -> handleConfirm(pin)
            }
        }
    }

    /**
     * A match saves the PIN and continues to the success path before tracking analytics. A
     * mismatch increments the counter, and on the third one (2 becomes 3, which equals
     * PIN_CONFIRMATION_RETRY_COUNT) it resets the counter to 0 and sends the user back to CREATE.
     */
    private suspend fun handleConfirm(pin: String) {
        if (pin == _temporaryPin.value) {
            savePinUseCase.invoke(pin)
            handleSuccessCreatePin()
            analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPinRepeat)

        } else {
            _incorrectAttempts.value++
            if (_incorrectAttempts.value == PIN_CONFIRMATION_RETRY_COUNT) {
                handleTooManyAttempts(false)
                // This overrides the TOO_MANY_ATTEMPTS error set just before, so the screen shows
                // PIN_CODES_DO_NOT_MATCH. Both error timers still run.
                triggerError(PinErrorState.PIN_CODES_DO_NOT_MATCH)
                _pinInputState.value = PinInputState.CREATE
            } else {
                triggerError(PinErrorState.PIN_CODES_DO_NOT_MATCH)
            }
        }
    }

    private suspend fun handleCreate(pinCode: String) {
        // The 300 ms pause keeps the fourth digit's indicator filled before the digits clear and
        // CONFIRM begins.
        delay(FIRST_PIN_WAIT_TIME)
        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationPinCreate)
        _temporaryPin.value = pinCode
        resetCurrentInput()
        _pinInputState.value = PinInputState.CONFIRM
    }

    /**
     * A correct PIN continues to success. A wrong one shows INCORRECT and clears the digits after
     * 2000 ms. MaxAttemptsExceededException is caught before the general handler and logs out. Any
     * other exception only clears the digits and shows no error.
     */
    private suspend fun handleInput(pin: String) {
        try {
            val isPinCorrect = checkPinUseCase.invoke(pin)

            if (isPinCorrect) {
                handleSuccessInput()
            } else {
                triggerError(PinErrorState.INCORRECT)
            }
        } catch (e: MaxAttemptsExceededException) {
            handleTooManyAttempts(true)
        } catch (e: Exception) {
            e.printStackTrace()
            resetCurrentInput()
        }
    }

    /**
     * When biometrics should be suggested, navigation waits for the dialog callbacks instead of
     * happening here.
     */
    private suspend fun handleSuccessInput() {
        if (needToSuggestBiometrics()) {
            showBiometricDialog()
        } else {
            handleSuccessAuth()
        }
    }

    private suspend fun handleSuccessCreatePin() {
        // OnPinCodeCreated is emitted before either the dialog or the navigation.
        _sideEffectFlow.emit(PinCodeSideEffect.OnPinCodeCreated)

        if (needToSuggestBiometrics()) {
            showBiometricDialog()
        } else {
            handleSuccessAuth()
        }
    }

    private fun showBiometricDialog() {
        _dialogsState.update { it.copy(showEnableBiometricDialog = true) }
    }

    private fun hideBiometricDialog() {
        _dialogsState.update { it.copy(showEnableBiometricDialog = false) }
    }

    /**
     * withLogout is true only on the unlock path. The confirmation path keeps the user on the
     * screen.
     */
    private fun handleTooManyAttempts(withLogout: Boolean) {
        _incorrectAttempts.value = 0
        triggerError(PinErrorState.TOO_MANY_ATTEMPTS)
        if (withLogout) handleLogout(LogoutReason.TOO_MANY_ATTEMPTS_PIN)
    }

    private fun resetCurrentInput() {
        _pinCode.value = EMPTY_PIN
    }

    /**
     * Shows the error for ERROR_MESSAGE_LENGTH ms, then clears it and the digits. Each call starts
     * its own timer, so overlapping calls each reset after their own delay.
     */
    private fun triggerError(pinError: PinErrorState) {
        _pinError.value = pinError
        viewModelScope.launch {
            delay(ERROR_MESSAGE_LENGTH)
            _pinError.value = PinErrorState.NONE
            resetCurrentInput()
        }
    }

    fun onDismissLogoutDialog() {
        _dialogsState.update { it.copy(showLogoutDialog = false) }
    }

    /**
     * Leaves the dialog flag set and asks for a system prompt with ConfirmEnabling. The result
     * comes back through onSuccessBiometric or onFailureBiometric.
     */
    fun onAcceptEnableBiometricDialog() {
        viewModelScope.launch {
            _sideEffectFlow.emit(PinCodeSideEffect.ShowBiometricPrompt(BiometricReason.ConfirmEnabling, biometricPromptEnableConfirmation))
        }
    }

    /**
     * Stores biometrics as disabled and marks them rejected, so needToSuggestBiometrics returns
     * false from then on, and then navigates. The analytics event is tracked right away, before
     * the coroutine's steps finish.
     */
    fun onDismissEnableBiometricDialog() {
        viewModelScope.launch {
            hideBiometricDialog()
            setBiometricsEnabledUseCase.invoke(false)
            setBiometricsRejectedUseCase.invoke(Unit)
            handleSuccessAuth()
        }
        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationFaceidReject)
    }

    fun onAcceptLogoutDialog() {
        _dialogsState.update { it.copy(showLogoutDialog = false) }
        handleLogout(LogoutReason.USER_INITIATED)
    }

    fun setBiometricAvailability(isAvailable: Boolean) {
        _isBiometricSensorAvailable.value = isAvailable
    }

    /**
     * The reason is the one sent in ShowBiometricPrompt, which lets one pair of callbacks serve
     * both the unlock and the enabling prompts.
     */
    internal fun onSuccessBiometric(reason: BiometricReason) {
        when (reason) {
            BiometricReason.Authenticate -> onSuccessBiometricAuth()
            BiometricReason.ConfirmEnabling -> onSuccessEnableBiometric()
        }
    }

    internal fun onFailureBiometric(reason: BiometricReason, canRetry: Boolean) {
        when (reason) {
            BiometricReason.Authenticate -> onFailureBiometricAuth(canRetry)
            BiometricReason.ConfirmEnabling -> onFailureEnableBiometricPrompt(canRetry)
        }
    }

    /**
     * Resets the PIN attempt limit after a successful biometric unlock, then navigates.
     */
    private fun onSuccessBiometricAuth() {
        viewModelScope.launch {
            resetPinAttemptsUseCase.invoke(Unit)
            handleSuccessAuth()
        }
    }

    private fun onSuccessEnableBiometric() {
        viewModelScope.launch {
            setBiometricsEnabledUseCase.invoke(true)
            handleSuccessAuth()
        }
        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationFaceidAccept)
    }

    /**
     * Does nothing while canRetry is true. On a final failure it navigates without enabling
     * biometrics and marks the sensor unavailable.
     */
    private fun onFailureEnableBiometricPrompt(canRetry: Boolean) {
        if (!canRetry) {
            handleSuccessAuth()
            onTooManyBiometricAttempts()
        }
    }

    private fun onFailureBiometricAuth(canRetry: Boolean) {
        if (!canRetry) onTooManyBiometricAttempts()
    }

    /**
     * Turning the sensor flag off hides the biometric button and stops both the automatic prompt
     * and future suggestions.
     */
    private fun onTooManyBiometricAttempts() {
        _isBiometricSensorAvailable.value = false
    }

    /**
     * Records the last active time before emitting NavigateToNextScreen.
     */
    private fun handleSuccessAuth() {
        viewModelScope.launch {
            prefs.setLastActiveTime()
            _sideEffectFlow.emit(PinCodeSideEffect.NavigateToNextScreen)
        }
    }

    /**
     * Suggests biometrics only when the user has not rejected them, has not already enabled them,
     * and the sensor is available.
     */
    private suspend fun needToSuggestBiometrics(): Boolean {
        val isRejected = checkBiometricsRejectedUseCase.invoke(Unit)
        val isUserEnabledBiometrics = _isBiometricEnabledByUser.value
        val isBiometricSensorAvailable = _isBiometricSensorAvailable.value
        return !isRejected && !isUserEnabledBiometrics && isBiometricSensorAvailable
    }

    companion object {
        /**
         * Both prompt texts currently use the same three string resources, but they stay separate
         * values for each BiometricReason.
         */
        private val biometricPromptAuthenticate = BiometricsPromptText(
            title = Resource.String(com.dravilor.pin.impl.R.string.biometric_auth_system_title),
            subtitle = Resource.String(com.dravilor.pin.impl.R.string.biometric_auth_system_desc),
            negativeButton = Resource.String(com.dravilor.pin.impl.R.string.biometric_auth_system_cancel),
        )
        private val biometricPromptEnableConfirmation = BiometricsPromptText(
            title = Resource.String(com.dravilor.pin.impl.R.string.biometric_auth_system_title),
            subtitle = Resource.String(com.dravilor.pin.impl.R.string.biometric_auth_system_desc),
            negativeButton = Resource.String(com.dravilor.pin.impl.R.string.biometric_auth_system_cancel),
        )
        /**
         * PIN_LENGTH bounds _pinCode. ERROR_MESSAGE_LENGTH and FIRST_PIN_WAIT_TIME are in
         * milliseconds.
         */
        private const val PIN_LENGTH = 4
        private const val PIN_CONFIRMATION_RETRY_COUNT = 3
        private const val ERROR_MESSAGE_LENGTH = 2000L
        private const val FIRST_PIN_WAIT_TIME = 300L
        private const val EMPTY_PIN = ""
    }
}
