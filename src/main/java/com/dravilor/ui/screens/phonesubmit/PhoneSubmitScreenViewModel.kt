/*
 * Drives a phone-number entry screen: it turns typed or autofilled text into a local digits-only
 * number, checks its length, and submits it with the country prefix to the auth use case. The
 * screen reads a single immutable state from `state`, and one-off actions such as navigation,
 * errors, URLs and focus changes go out through `sideEffectFlow`. UI actions arrive through
 * `onEvent`, while text changes come through `onPhoneNumberChanged` and `onAutofillNumber`. Most
 * work runs in `viewModelScope` coroutines. `offerJob` links the offer request to submission,
 * because submitting cancels a pending offer fetch.
 */
package com.dravilor.ui.screens.phonesubmit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.auth.api.usecase.AuthSubmitPhoneUseCase
import com.dravilor.auth.api.usecase.AuthSubmitPhoneUseCaseParams
import com.dravilor.mobile.domain.usecase.info.offer.GetOfferByCodeUseCase
import com.dravilor.mobile.domain.usecase.info.offer.model.OfferCode
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PhoneSubmitScreenViewModel @Inject constructor(
    private val authUseCase: AuthSubmitPhoneUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getOfferByCodeUseCase: GetOfferByCodeUseCase,
    prefs: Prefs,
) : ViewModel() {

    private val _state: MutableStateFlow<PhoneSubmitScreenState> =
        MutableStateFlow(PhoneSubmitScreenState())
    val state: StateFlow<PhoneSubmitScreenState> = _state

    /**
     * No replay and no buffer: an effect emitted while nothing is collecting is dropped, and while
     * a collector exists, `emit` suspends until it is delivered.
     */
    private val _sideEffectFlow = MutableSharedFlow<PhoneSubmitSideEffect>()
    val sideEffectFlow: SharedFlow<PhoneSubmitSideEffect> = _sideEffectFlow

    /**
     * Holds only the latest offer fetch, so a repeated offer click or a submit can cancel the
     * pending one.
     */
    private var offerJob: Job? = null

    fun onPhoneNumberChanged(phoneNumber: String) {
        // Formatting is stripped before validation, e.g. "90 123-45-67" becomes "901234567", which
        // is 9 digits and therefore valid.
        val digits = phoneNumber.filter { it.isDigit() }
        _state.value = state.value.copy(
            phoneNumber = digits,
            isPhoneNumberValid = isValidPhoneNumber(digits),
        )
    }

    /**
     * For example, "+998 90 123 45 67" gives 12 digits starting with the prefix, `filterPhone`
     * reduces that to "901234567", and `take` caps any other length at 9 digits.
     */
    fun onAutofillNumber(phoneNumber: String) {
        onPhoneNumberChanged(
            filterPhone(phoneNumber).take(VALID_PHONE_NUMBER_LENGTH),
        )
    }

    private fun onSubmitClicked() {
        val phoneNumber = state.value.phoneNumber

        // An invalid number returns silently, with no loading state and no analytics.
        if (!isValidPhoneNumber(phoneNumber)) {
            return
        }

        // Loading is set synchronously, before the request coroutine starts.
        _state.value = state.value.copy(isLoading = true)

        analyticsManager.trackEvent(AnalyticsManager.Event.RegistrationOtpRequest)

        viewModelScope.launch {
            // A pending offer fetch is cancelled, so it cannot open a URL or show the policy
            // dialog while the auth request is running.
            offerJob?.cancel()
            // The stored number is local only, so the 3 prefix digits are added here to make the
            // 12-digit number the use case receives.
            val mobileNumber = PHONE_PREFIX_DIGITS + phoneNumber
            // Every emitted result is handled; for each one, only the matching `onFailure` or
            // `onSuccess` branch runs.
            authUseCase(
                param = AuthSubmitPhoneUseCaseParams(
                    phoneNumber = mobileNumber,
                ),
            ).collect { result ->
                result
                    .onFailure { handleError(it) }
                    .onSuccess { handleSuccess(it) }
            }
        }
    }

    private fun onPublicOfferClicked() {
        offerJob?.cancel()
        offerJob = viewModelScope.launch {
            // Only the first emission is used; if the flow completes empty, nothing is tracked and
            // no dialog appears.
            getOfferByCodeUseCase(OfferCode.MainOffer)
                .firstOrNull()?.also {
                    it.onSuccess {
                        // `emitSideEffect` starts its own coroutine, so the analytics call below
                        // does not wait for the URL effect to be delivered.
                        emitSideEffect(PhoneSubmitSideEffect.OpenPublicOfferUrl(it))
                        analyticsManager.trackEvent(
                            event = AnalyticsManager.Event.OfferLinkRequestSuccess,
                            params = hashMapOf(
                                OFFER_REQUEST_CODE_ANALYTICS_KEY to OfferCode.MainOffer.code,
                            ),
                        )
                    }.onFailure {
                        analyticsManager.trackEvent(
                            event = AnalyticsManager.Event.OfferLinkRequestFail,
                            params = hashMapOf(
                                OFFER_REQUEST_CODE_ANALYTICS_KEY to OfferCode.MainOffer.code,
                                OFFER_REQUEST_MESSAGE_ANALYTICS_KEY to (it.message ?: ""),
                            ),
                        )
                        // A failed lookup is reported to the user as the no-policy dialog, in
                        // addition to the analytics event.
                        _state.update { it.copy(showNoPolicyErrorDialog = true) }
                    }
                }
        }
    }

    private fun handleSuccess(result: AuthSubmitResult) {
        // Navigation requires at least one default authenticator; an empty list, or one with no
        // default, shows the call-service error dialog instead.
        if (result.authenticators.any { it.isDefault }) {
            viewModelScope.launch {
                emitSideEffect(PhoneSubmitSideEffect.NavigateToNextScreen(result))
                // Loading stays on for one second after navigation is requested, and only then is
                // it cleared.
                delay(1.seconds)
                _state.value = state.value.copy(isLoading = false)
            }
        } else {
            _state.value = state.value.copy(
                isLoading = false,
                showCallServiceErrorDialog = true,
            )
        }
    }

    private fun handleError(exception: Throwable) {
        // The error effect is delivered asynchronously, while loading is cleared immediately.
        emitSideEffect(PhoneSubmitSideEffect.OnError(exception))
        _state.value = state.value.copy(isLoading = false)
    }

    /**
     * Reads the current visibility and flips it. Opening tracks a support-popup event, and closing
     * emits `OpenFocusRequester`, so a close through `handleBottomSheetClose` emits that effect
     * here and again after its delay.
     */
    private fun toggleSupportSheetVisibility() {
        viewModelScope.launch {
            val isOpened = _state.value.isSupportSheetVisible
            if (isOpened.not()) {
                analyticsManager.trackEvent(
                    event = AnalyticsManager.Event.SupportShowPopup,
                    params = hashMapOf(ANALYTICS_WHERE_KEY to ANALYTICS_PROMPT),
                )
            }
            _state.value = _state.value.copy(isSupportSheetVisible = isOpened.not())
            if (isOpened) emitSideEffect(PhoneSubmitSideEffect.OpenFocusRequester)
        }
    }

    fun onDismissNoPolicyErrorDialog() {
        _state.value = _state.value.copy(showNoPolicyErrorDialog = false)
    }

    fun onDismissCallServiceErrorDialog() {
        _state.value = _state.value.copy(showCallServiceErrorDialog = false)
    }

    private fun onOpenTelegramClicked() {
        analyticsManager.trackEvent(
            event = AnalyticsManager.Event.SupportTelegramBot,
            params = hashMapOf(ANALYTICS_WHERE_KEY to ANALYTICS_PROMPT),
        )
        emitSideEffect(PhoneSubmitSideEffect.OpenTelegramWithUrl(SUPPORT_CHAT_URL))
    }

    private fun onPhoneCallClicked() {
        analyticsManager.trackEvent(
            event = AnalyticsManager.Event.SupportPhoneCall,
            params = hashMapOf(ANALYTICS_WHERE_KEY to ANALYTICS_PROMPT),
        )
        emitSideEffect(PhoneSubmitSideEffect.CallPhone(URI_TEL_PREFIX + SUPPORT_PHONE_NUMBER))
    }

    private fun emitSideEffect(sideEffect: PhoneSubmitSideEffect) {
        viewModelScope.launch {
            _sideEffectFlow.emit(sideEffect)
        }
    }

    // Keeps only digits and drops the country code from a full international number.
    fun filterPhone(phone: String): String {
        val filtered = phone.filter { it.isDigit() }
        // Only a 12-digit string beginning with the prefix is shortened; for example, 13 digits or
        // "99890" pass through unchanged.
        return if (filtered.length == DEFAULT_PHONE_NUMBER_LENGTH &&
            filtered.startsWith(PHONE_PREFIX_DIGITS)
        ) {
            return filtered.removePrefix(PHONE_PREFIX_DIGITS)
        } else filtered
    }

    /**
     * Routes every screen event either to a handler or straight to a side effect; the `when`
     * covers each event named here.
     */
    fun onEvent(event: PhoneSubmitScreenEvent) {
        when (event) {
            PhoneSubmitScreenEvent.SubmitButtonClicked -> {
                onSubmitClicked()
            }

            PhoneSubmitScreenEvent.NavigateBack -> {
                emitSideEffect(PhoneSubmitSideEffect.OnNavigateBack)
            }

            PhoneSubmitScreenEvent.OnSupportBottomSheetClose -> {
                handleBottomSheetClose()
            }

            PhoneSubmitScreenEvent.OnSupportBottomSheetOpen -> {
                handleBottomSheetOpen()
            }

            PhoneSubmitScreenEvent.PublicOfferClicked -> {
                onPublicOfferClicked()
            }

            PhoneSubmitScreenEvent.OpenTelegramClicked -> {
                onOpenTelegramClicked()
            }

            PhoneSubmitScreenEvent.PhoneCallClicked -> {
                onPhoneCallClicked()
            }

            PhoneSubmitScreenEvent.NavigateToChangeApiLevel -> {
                emitSideEffect(PhoneSubmitSideEffect.OnNavigateToChangeApiLevel)
            }
        }
    }

    /**
     * `toggleSupportSheetVisibility` launches its own coroutine, so the 500 ms delay starts
     * without waiting for the sheet state to change.
     */
    private fun handleBottomSheetClose() {
        viewModelScope.launch {
            toggleSupportSheetVisibility()
            delay(DELAY_CLOSE_KEYBOARD_MS)
            _sideEffectFlow.emit(PhoneSubmitSideEffect.OpenFocusRequester)
        }
    }

    /**
     * The keyboard focus is released first, and the sheet is shown only after the same 500 ms
     * delay.
     */
    private fun handleBottomSheetOpen() {
        viewModelScope.launch {
            _sideEffectFlow.emit(PhoneSubmitSideEffect.CloseFocusRequester)
            delay(DELAY_CLOSE_KEYBOARD_MS)
            toggleSupportSheetVisibility()
        }
    }

    companion object {
        /**
         * 9 local digits plus the 3 prefix digits gives the 12-digit full length.
         */
        private const val VALID_PHONE_NUMBER_LENGTH = 9
        private const val DEFAULT_PHONE_NUMBER_LENGTH = 12
        const val PHONE_PREFIX_DIGITS = "998"
        private const val ANALYTICS_WHERE_KEY = "where"
        const val DELAY_CLOSE_KEYBOARD_MS = 500L
        private const val ANALYTICS_PROMPT = "registration_phone_prompt"
        /**
         * This only checks the length, so callers must already have removed non-digits, as
         * `onPhoneNumberChanged` does.
         */
        private fun isValidPhoneNumber(phoneNumber: String): Boolean =
            phoneNumber.length == VALID_PHONE_NUMBER_LENGTH
        private const val SUPPORT_CHAT_URL = "https://t.me/ExampleHelpdesk"
        private const val SUPPORT_PHONE_NUMBER = "1000"
        const val URI_TEL_PREFIX = "tel:"
        const val PHONE_PREFIX = "+998"
        const val PHONE_HINT = "-- --- -- --"
        private const val OFFER_REQUEST_CODE_ANALYTICS_KEY = "code"
        private const val OFFER_REQUEST_MESSAGE_ANALYTICS_KEY = "message"
    }
}
