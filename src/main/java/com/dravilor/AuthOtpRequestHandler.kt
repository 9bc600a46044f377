/*
 * Connects the generic OTP screen flow to auth. requestOtp and resendOtp ask RequestOtpUseCase to
 * send a code, and verifyOtp submits the code through SubmitOtpUseCase. Both read the params held
 * by the base class, which must be set to an AuthOtpSessionContext before any call. For the
 * telecom antifraud authenticator, the state of the antifraud SDK decides two things: whether a
 * submit-phone request falls back to plain phone, and whether the SMS is also checked by the SDK
 * before submission. UI events are forwarded to analytics and to the antifraud manager.
 */
package com.dravilor

import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.auth.api.usecase.RequestOtpUseCase
import com.dravilor.auth.api.usecase.RequestOtpUseCaseParams
import com.dravilor.auth.api.usecase.SubmitOtpUseCase
import com.dravilor.auth.api.usecase.SubmitOtpUseCaseParams
import com.dravilor.feature_otp.api.OtpAnalyticsEvent
import com.dravilor.feature_otp.api.OtpAntifraudEvent
import com.dravilor.feature_otp.api.OtpRequestHandler
import com.dravilor.feature_otp.api.OtpRequestResult
import com.aldavik.analytics.AnalyticsManager
import kotlinx.coroutines.flow.first
import javax.inject.Inject

internal class AuthOtpRequestHandler @Inject constructor(
    private val submitOtpUseCase: SubmitOtpUseCase,
    private val requestOtpUseCase: RequestOtpUseCase,
    private val analyticsManager: AnalyticsManager,
    private val antifraudSdk: AntifraudTelecomManager,
    private val antifraudManager: AntifraudManager,
) : OtpRequestHandler<AuthOtpSessionContext, Unit>() {

    override suspend fun requestOtp(): Result<OtpRequestResult> {
        // A null params value becomes a failure result, but params of a different type make the
        // cast throw ClassCastException.
        val params = (this.params as AuthOtpSessionContext?)
            ?: return Result.failure(IllegalArgumentException("Params can not be null"))

        // Example: scenario "submit_phone" with type "phone_af" and an uninitialized SDK gives
        // "phone". Any other scenario keeps "phone_af" unchanged.
        val autValue = when {
            params.scenario != SUBMIT_PHONE_SCENARIO -> params.authenticatorType

            params.authenticatorType == AUTHENTICATOR_TYPE_AF_TELECOM ->
                if (antifraudSdk.isInitialized()) {
                    params.authenticatorType
                } else {
                    AUTHENTICATOR_TYPE_PHONE
                }

            else -> params.authenticatorType
        }

        // first() suspends until the flow emits and then uses only that first Result.
        val result = requestOtpUseCase(
            RequestOtpUseCaseParams(
                sessionId = params.sessionId,
                authenticatorType = autValue,
                scenario = params.scenario
            )
        ).first()

        // fold is inline, so each return exits requestOtp directly. Non-breaking spaces keep the
        // masked destination on one line.
        result.fold(
            onSuccess = {
                return Result.success(
                    OtpRequestResult(
                        codeSentTo = params.codeSentTo.withNonBreakingSpaces()
                    )
                )
            },
            onFailure = { throwable ->
                return Result.failure(throwable)
            }
        )
    }

    /**
     * Resending repeats the full request, so the authenticator fallback is decided again from the
     * current SDK state.
     */
    override suspend fun resendOtp(): Result<OtpRequestResult> {
        return requestOtp()
    }

    override suspend fun verifyOtp(code: String): Result<Unit> {
        val params = (this.params as AuthOtpSessionContext?)
            ?: return Result.failure(IllegalArgumentException("Params can not be null"))
        // This check does not look at the scenario, which differs from the fallback in requestOtp.
        if (params.authenticatorType == AUTHENTICATOR_TYPE_AF_TELECOM &&
            antifraudSdk.isInitialized()
        ) {
            // Example: "+1 555 0100" becomes "15550100".
            val phoneNumber = params.codeSentTo.filter { it.isDigit() }
            // The antifraud result does not block the regular OTP submission
            verifyWithAntifraud(phoneNumber, code)
        }
        // The submission runs after the SDK check, whatever that check returned.
        val result = submitOtpUseCase(SubmitOtpUseCaseParams(params.sessionId, code)).first()
        result.fold(
            onSuccess = {
                onSuccessListener?.invoke(Unit)
                return Result.success(Unit)
            },
            onFailure = { throwable ->
                return Result.failure(throwable)
            }
        )
    }

    /**
     * Returns the SDK result unchanged. Only a successful result is tracked, and the caller
     * ignores the return value.
     */
    private suspend fun verifyWithAntifraud(
        phoneNumber: String,
        code: String,
    ): Result<Unit> {
        val verifyResult = antifraudSdk.verifySms(
            phone = phoneNumber,
            code = code
        )
        verifyResult.onSuccess {
            analyticsManager.trackEvent(AnalyticsManager.Event.TelecomAntifraudSuccess)
        }
        return verifyResult
    }

    private fun String.withNonBreakingSpaces(): String {
        // Only the regular space character is replaced. Tabs and other whitespace are left as they
        // are.
        return replace(" ", "\u00A0")
    }

    override fun onAnalyticsEvent(event: OtpAnalyticsEvent) {
        // The when is exhaustive, so a new OtpAnalyticsEvent forces a mapping here. Every event
        // maps to a Registration event, whatever the scenario.
        val mappedEvent = when (event) {
            OtpAnalyticsEvent.OtpError -> AnalyticsManager.Event.RegistrationOtpError
            OtpAnalyticsEvent.OtpProceed -> AnalyticsManager.Event.RegistrationOtpProceed
            OtpAnalyticsEvent.OtpResend -> AnalyticsManager.Event.RegistrationOtpResend
            OtpAnalyticsEvent.OtpSuccess -> AnalyticsManager.Event.RegistrationOtpSuccess
        }
        analyticsManager.trackEvent(mappedEvent)
    }

    override fun onAntifraudEvent(event: OtpAntifraudEvent) {
        // The only antifraud event, an auto-filled code, is reported as AUTO_OTP.
        val antifraudEvent = when (event) {
            OtpAntifraudEvent.OtpAutoFilled -> AntifraudEvent.AUTO_OTP
        }
        antifraudManager.sendEvent(antifraudEvent)
    }

    private companion object {
        /**
         * These constants are compared with params.scenario and params.authenticatorType.
         * "phone_af" selects the telecom antifraud path, and "phone" is its fallback.
         */
        const val SUBMIT_PHONE_SCENARIO = "submit_phone"
        const val AUTHENTICATOR_TYPE_PHONE = "phone"
        const val AUTHENTICATOR_TYPE_AF_TELECOM = "phone_af"
    }
}
