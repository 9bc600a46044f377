/*
 * Exercises AuthOtpRequestHandler against hand-written fakes. One is an OtpApiService that records
 * each request and submission and can be made to throw on submit. Another is an
 * AntifraudTelecomManager whose readiness each test picks and whose SMS check fails every time.
 * The last is an AntifraudManager that records events. Each handler wraps real request and submit
 * use cases around the fake API, and applyParams must give it a session context before requestOtp
 * reaches the API. The tests cover the fallback to the plain phone type, the antifraud check
 * before the submit, a refused code, missing params and auto-fill reporting.
 */
package com.dravilor

import com.aldavik.analytics.AnalyticsManager
import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.error_handler.api.ApiException
import com.dravilor.models.GetSmsOtpRequest
import com.dravilor.models.SubmitSmsOtpRequest
import com.dravilor.network.models.IpakNoContentResponse
import com.dravilor.service.OtpApiService
import com.dravilor.usecase.RequestOtpUseCaseImpl
import com.dravilor.usecase.SubmitOtpUseCaseImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AuthOtpRequestHandlerTest {

    private val requested = mutableListOf<Pair<String, GetSmsOtpRequest>>()
    private val submitted = mutableListOf<Pair<String, SubmitSmsOtpRequest>>()
    /**
     * When set, the fake submitOtp throws it before recording anything, so a failed submit leaves
     * submitted empty.
     */
    private var submitError: Exception? = null

    private val api = object : OtpApiService {
        override suspend fun requestOtp(sessionId: String, request: GetSmsOtpRequest): IpakNoContentResponse {
            requested += sessionId to request
            return IpakNoContentResponse()
        }

        override suspend fun submitOtp(sessionId: String, request: SubmitSmsOtpRequest): IpakNoContentResponse {
            submitError?.let { throw it }
            submitted += sessionId to request
            return IpakNoContentResponse()
        }
    }

    private val smsChecks = mutableListOf<Pair<String, String>>()

    /**
     * Only readiness varies between tests, and every other call succeeds, so the tests see the
     * handler's reaction to isInitialized and verifySms alone.
     */
    private fun telecom(initialized: Boolean) = object : AntifraudTelecomManager {
        override suspend fun initialize() = Result.success(Unit)
        override fun isInitialized() = initialized
        override suspend fun confirmFace(document: String, birthDate: String) = Result.success(Unit)
        override suspend fun makeOperation() = Result.success(Unit)
        // Records the phone and code, then fails; the second test shows the handler still submits
        // the code and reports success after this failure.
        override suspend fun verifySms(phone: String, code: String): Result<Unit> {
            smsChecks += phone to code
            return Result.failure(IllegalStateException("antifraud refused"))
        }
        override suspend fun detectFraud(code: String) = Result.success(Unit)
        override suspend fun logout() = Result.success(Unit)
        override suspend fun getClientInstanceId() = Result.success("id")
    }

    private val antifraudEvents = mutableListOf<AntifraudEvent>()
    private val antifraud = object : AntifraudManager {
        override fun setUserParams(userId: String?, sessionId: String?) = Unit
        override fun removeUserParams() = Unit
        override fun getCookies() = ""
        override fun sendEvent(event: AntifraudEvent) { antifraudEvents += event }
    }

    /**
     * Builds a handler whose context holds session "s1", the given type (default "phone_af"),
     * "submit_phone" and a phone number written with spaces.
     */
    private fun handler(telecomReady: Boolean, type: String = "phone_af") = AuthOtpRequestHandler(
        SubmitOtpUseCaseImpl(api),
        RequestOtpUseCaseImpl(api),
        AnalyticsManager(RuntimeEnvironment.getApplication()),
        telecom(telecomReady),
        antifraud,
    ).apply { applyParams(AuthOtpSessionContext("s1", type, "submit_phone", "+998 90 123 45 67")) }

    @Test
    fun theTelecomOtpFallsBackToPlainPhoneWhileTheSdkIsNotReady() = runBlocking {
        // The telecom SDK reports it is not initialized, so the "phone_af" type is sent to the API
        // as plain "phone", as the last assertion checks.
        val result = handler(telecomReady = false).requestOtp()

        assertEquals("+998\u00A090\u00A0123\u00A045\u00A067", result.getOrThrow().codeSentTo)
        assertEquals("s1", requested.single().first)
        assertEquals(GetSmsOtpRequest("phone", "submit_phone"), requested.single().second)
    }

    @Test
    fun aVerifiedCodeIsCheckedByAntifraudAndStillSubmittedThenReportsSuccess() = runBlocking {
        var succeeded = false
        val handler = handler(telecomReady = true).apply { onSuccess { succeeded = true } }

        assertTrue(handler.verifyOtp("123456").isSuccess)
        // The antifraud check receives the phone with "+" and spaces removed: "+998 90 123 45 67"
        // becomes "998901234567".
        assertEquals(listOf("998901234567" to "123456"), smsChecks)
        assertEquals(listOf("s1" to SubmitSmsOtpRequest("123456")), submitted)
        assertTrue(succeeded)
    }

    @Test
    fun aRefusedCodeIsAFailureAndDoesNotReportSuccess() = runBlocking {
        // Set before the handler is built; with type "phone" and an unready telecom SDK, verifySms
        // is never called, so only the submit can fail.
        submitError = ApiException.WrongOtpCodeException("wrong code")
        var succeeded = false
        val handler = handler(telecomReady = false, type = "phone").apply { onSuccess { succeeded = true } }

        val result = handler.verifyOtp("000000")

        assertTrue(result.exceptionOrNull() is ApiException.WrongOtpCodeException)
        assertEquals(false, succeeded)
        assertTrue(smsChecks.isEmpty())
    }

    @Test
    fun withoutSessionParamsNothingIsRequested() = runBlocking {
        // Built without applyParams, so the handler has no session context.
        val handler = AuthOtpRequestHandler(
            SubmitOtpUseCaseImpl(api), RequestOtpUseCaseImpl(api),
            AnalyticsManager(RuntimeEnvironment.getApplication()), telecom(true), antifraud,
        )

        // The missing context comes back as a failed Result holding IllegalArgumentException
        // rather than a thrown exception, and the API is never reached.
        assertTrue(handler.requestOtp().exceptionOrNull() is IllegalArgumentException)
        assertTrue(requested.isEmpty())
    }

    @Test
    fun anAutoFilledCodeIsReportedToAntifraud() {
        // onAntifraudEvent does not suspend, so no runBlocking is needed; OtpAutoFilled is
        // reported as AntifraudEvent.AUTO_OTP.
        handler(telecomReady = false).onAntifraudEvent(com.dravilor.feature_otp.api.OtpAntifraudEvent.OtpAutoFilled)

        assertEquals(listOf(AntifraudEvent.AUTO_OTP), antifraudEvents)
    }
}
