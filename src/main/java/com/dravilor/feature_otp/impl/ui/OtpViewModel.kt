/*
 * Drives a one-time-code entry screen by keeping screen state in a StateFlow and sending one-off
 * errors through a SharedFlow. Requesting, resending and verifying codes, plus analytics and
 * antifraud reporting, go to the injected OtpRequestHandler. The screen start requests a code only
 * while the countdown is hidden. Each successful send sets the info message, clears the field and
 * restarts a 60-second countdown. Typing enables submit at six characters, and verify failures
 * show either an inline field error or an error side effect.
 */
package com.dravilor.feature_otp.impl.ui

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.dravilor.error_handler.api.ApiException
import com.dravilor.feature_otp.api.OtpAnalyticsEvent
import com.dravilor.feature_otp.api.OtpAntifraudEvent
import com.dravilor.feature_otp.api.OtpRequestHandler
import com.dravilor.feature_otp.api.OtpRequestResult
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The handler's type arguments are wildcards because this class only calls methods that do not
 * depend on them.
 */
class OtpViewModel(
    private val otpRequestHandler: OtpRequestHandler<*, *>,
): ViewModel() {
    private val _state = MutableStateFlow(OtpScreenState())
    val state = _state as StateFlow<OtpScreenState>

    private val _sideEffectFlow = MutableSharedFlow<OtpScreenSideEffect>()
    val sideEffectFlow = _sideEffectFlow as SharedFlow<OtpScreenSideEffect>

    private var countDownTimer: CountDownTimer? = null

    fun onOtpCodeChanged(otpCode: String) {
        // Any edit clears the previous error flag and field message, so a failed verify's error
        // disappears as soon as the user types.
        viewModelScope.launch {
            _state.update {
                it.copy(
                    otpCode = otpCode,
                    buttonState = when {
                        // Only the length is checked, so any six characters, digits or not, make
                        // the button Ready.
                        isValidOtp(otpCode) -> ButtonState.Ready
                        else -> ButtonState.Disabled
                    },
                    isError = false,
                    fieldErrorMessage = null,
                )
            }
        }
    }

    fun otpAutoFilled(otpCode: String) {
        // The antifraud event is reported before the code goes through the same path as manual
        // typing.
        otpRequestHandler.onAntifraudEvent(OtpAntifraudEvent.OtpAutoFilled)
        onOtpCodeChanged(otpCode)
    }

    private fun startTimer() {
        // Finishing the old timer runs pauseTimer, which cancels it and hides the countdown before
        // the field is reassigned; the new timer's first tick then shows Started again.
        countDownTimer?.onFinish()
        countDownTimer = object : CountDownTimer(TIME_COUNTDOWN, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Dividing by 600 turns the remaining time into a 0–100 share of the 60-second
                // countdown, e.g. 30000 ms gives 50.
                val progress = (millisUntilFinished / 600).toInt()
                handleTimerValues(formatTime(millisUntilFinished), progress, false)
            }

            override fun onFinish() {
                // On expiry the countdown becomes Hidden, which also lets onStartScreen request a
                // code again.
                pauseTimer()
            }
        }
        countDownTimer?.start()
    }

    /**
     * valueInMilli receives the two-digit seconds string from formatTime, and it is ignored when
     * isFinished is true.
     */
    private fun handleTimerValues(valueInMilli: String, progress: Int, isFinished: Boolean) {
        _state.update {
            it.copy(
                countDownState = when {
                    isFinished -> CountDownState.Hidden
                    else -> CountDownState.Started(valueInMilli, progress)
                },
            )
        }
    }

    private fun pauseTimer() {
        countDownTimer?.cancel()
        handleTimerValues(formatTime(TIME_COUNTDOWN), 0, true)
    }

    override fun onCleared() {
        // Cancelling stops ticks from updating state after the ViewModel is cleared.
        countDownTimer?.cancel()
        super.onCleared()
    }

    fun onSubmitButtonClick() {
        val stateValue = state.value
        val otpCode = stateValue.otpCode

        // The button check ignores repeat taps while a verify is InProgress.
        if (stateValue.buttonState == ButtonState.Ready && isValidOtp(otpCode)) {
            _state.update {
                it.copy(
                    buttonState = ButtonState.InProgress,
                    showRetryOtpLoading = true,
                )
            }
            otpRequestHandler.onAnalyticsEvent(OtpAnalyticsEvent.OtpProceed)
            viewModelScope.launch {
                // On success only analytics are sent, and the button stays InProgress with the
                // retry loader shown.
                otpRequestHandler.verifyOtp(otpCode)
                    .onSuccess {
                        otpRequestHandler.onAnalyticsEvent(OtpAnalyticsEvent.OtpSuccess)
                    }
                    .onFailure { handleVerifyOtpError(it) }
            }
        }
    }

    fun onStartScreen() {
        // This keeps a screen restart from requesting a new code while a countdown is still
        // running.
        if (state.value.countDownState == CountDownState.Hidden) {
            requestOtp()
        }
    }

    fun onOtpResendClicked() {
        otpRequestHandler.onAnalyticsEvent(OtpAnalyticsEvent.OtpResend)
        resendOtp()
    }

    private fun resendOtp() {
        _state.value = state.value.copy(showFullScreenLoader = false, showRetryOtpLoading = true)
        viewModelScope.launch {
            otpRequestHandler.resendOtp()
                .onSuccess(::onOtpSent)
                .onFailure { handleError(isResendOtp = true, it) }

            // This runs after either outcome, so the retry loader always turns off when the resend
            // finishes.
            _state.update { it.copy(showRetryOtpLoading = false) }
        }
    }

    private fun requestOtp() {
        _state.value = state.value.copy(showFullScreenLoader = true, showRetryOtpLoading = true)
        viewModelScope.launch {
            otpRequestHandler.requestOtp()
                .onSuccess(::onOtpSent)
                .onFailure { handleError(isResendOtp = false, it) }

            _state.update { it.copy(showFullScreenLoader = false, showRetryOtpLoading = false) }
        }
    }

    private fun onOtpSent(res: OtpRequestResult) {
        _state.update { it.copy(infoMessage = res.codeSentTo) }
        clearOtpField()
        startTimer()
    }

    private fun handleError(isResendOtp: Boolean, exception: Throwable) {
        viewModelScope.launch {
            // A failed resend keeps the user on the screen, but a failed first request asks the UI
            // to navigate back.
            if (isResendOtp) {
                _sideEffectFlow.emit(OtpScreenSideEffect.OnError(exception))
            } else {
                _sideEffectFlow.emit(OtpScreenSideEffect.OnErrorWithNavigateBack(exception))
            }
        }
    }

    private fun handleVerifyOtpError(error: Throwable) {
        Timber.d(error)
        otpRequestHandler.onAnalyticsEvent(OtpAnalyticsEvent.OtpError)
        viewModelScope.launch {
            // Messaged API errors appear inline on the field. Other errors go out as a side
            // effect, and both paths make the button Ready again.
            when (error) {
                is ApiException.ErrorWithMessageException -> {
                    _state.update {
                        it.copy(
                            buttonState = ButtonState.Ready,
                            isError = true,
                            showRetryOtpLoading = false,
                            fieldErrorMessage = error.message,
                        )
                    }
                }
                else -> {
                    _sideEffectFlow.emit(OtpScreenSideEffect.OnError(error))
                    _state.update {
                        it.copy(
                            buttonState = ButtonState.Ready,
                            showRetryOtpLoading = false,
                        )
                    }
                }
            }
        }
    }

    private fun clearOtpField() {
        onOtpCodeChanged(EMPTY_OTP_VALUE)
    }

    companion object {
        private const val EMPTY_OTP_VALUE = ""
        private const val TIME_COUNTDOWN = 60000L
        private const val TIME_FORMAT = "%02d"
        const val OTP_LENGTH = 6

        /**
         * Only the seconds within the current minute are shown, e.g. 5000 ms gives "05" and 75000
         * ms gives "15".
         */
        private fun formatTime(millis: Long): String = String.format(
            TIME_FORMAT,
            TimeUnit.MILLISECONDS.toSeconds(millis) % 60,
        )

        private fun isValidOtp(otp: String): Boolean = otp.length == OTP_LENGTH

        /**
         * Builds the factory with the handler, since the default provider cannot pass constructor
         * arguments.
         */
        fun getFactory(
            otpRequestHandler: OtpRequestHandler<*, *>,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer { OtpViewModel(otpRequestHandler) }
        }
    }
}
