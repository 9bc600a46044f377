/*
 * Drives OtpViewModel through a fake OtpRequestHandler that records verified codes and analytics
 * events. Its answers to request and verify come from fields that each test may change before
 * building the view model. The main dispatcher is swapped for an unconfined test dispatcher before
 * each test and reset after it, so view-model coroutines run inline and state can be read straight
 * after each call. The tests cover the first code request and countdown, the six-digit submit
 * rule, and a refused code shown under the field. They also cover how a failed first request and a
 * failed resend differ in side effects.
 */
package com.dravilor.feature_otp.impl.ui

import android.os.Looper
import com.dravilor.error_handler.api.ApiException
import com.dravilor.feature_otp.api.OtpAnalyticsEvent
import com.dravilor.feature_otp.api.OtpAntifraudEvent
import com.dravilor.feature_otp.api.OtpRequestHandler
import com.dravilor.feature_otp.api.OtpRequestResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import kotlinx.coroutines.test.runTest
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class OtpViewModelTest {

    private val verified = mutableListOf<String>()
    private val analytics = mutableListOf<OtpAnalyticsEvent>()
    /**
     * One answer serves both requestOtp and resendOtp, so a single failure makes both the first
     * request and the resend fail.
     */
    private var requestAnswer: Result<OtpRequestResult> = Result.success(OtpRequestResult("+998 90"))
    private var verifyAnswer: Result<Unit> = Result.success(Unit)

    private val handler = object : OtpRequestHandler<Unit, Unit>() {
        override suspend fun verifyOtp(code: String): Result<Unit> { verified += code; return verifyAnswer }
        override suspend fun requestOtp() = requestAnswer
        override suspend fun resendOtp() = requestAnswer
        override fun onAnalyticsEvent(event: OtpAnalyticsEvent) { analytics += event }
        override fun onAntifraudEvent(event: OtpAntifraudEvent) = Unit
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun openingTheScreenRequestsACodeAndStartsTheCountdown() {
        val viewModel = OtpViewModel(handler)

        viewModel.onStartScreen()
        // Drains the tasks queued on the Robolectric main looper, so work posted there has run
        // before state is read.
        shadowOf(Looper.getMainLooper()).idle()

        val state = viewModel.state.value
        assertEquals("+998 90", state.infoMessage)
        assertEquals(false, state.showFullScreenLoader)
        assertTrue(state.countDownState is CountDownState.Started)
        assertEquals(ButtonState.Disabled, state.buttonState)
    }

    @Test
    fun onlyASixDigitCodeCanBeSubmitted() {
        val viewModel = OtpViewModel(handler)

        // Five digits keep the button Disabled, and the click makes no verify call.
        viewModel.onOtpCodeChanged("12345")
        viewModel.onSubmitButtonClick()
        assertEquals(ButtonState.Disabled, viewModel.state.value.buttonState)
        assertTrue(verified.isEmpty())

        viewModel.onOtpCodeChanged("123456")
        viewModel.onSubmitButtonClick()
        assertEquals(listOf("123456"), verified)
        // A successful submit logs OtpProceed and then OtpSuccess, in that order.
        assertEquals(listOf(OtpAnalyticsEvent.OtpProceed, OtpAnalyticsEvent.OtpSuccess), analytics)
    }

    @Test
    fun aRefusedCodeWithAMessageIsShownUnderTheField() {
        verifyAnswer = Result.failure(ApiException.ErrorWithMessageException("Wrong code"))
        val viewModel = OtpViewModel(handler)

        viewModel.onOtpCodeChanged("123456")
        viewModel.onSubmitButtonClick()

        val state = viewModel.state.value
        assertTrue(state.isError)
        assertEquals("Wrong code", state.fieldErrorMessage)
        // After the refusal the button goes back to Ready, while the message stays under the
        // field.
        assertEquals(ButtonState.Ready, state.buttonState)
        assertEquals(OtpAnalyticsEvent.OtpError, analytics.last())
    }

    @Test
    fun aFailedFirstRequestNavigatesBackButAFailedResendOnlyReports() = runTest(UnconfinedTestDispatcher()) {
        val error = ApiException.NetworkException()
        requestAnswer = Result.failure(error)
        val viewModel = OtpViewModel(handler)
        val effects = mutableListOf<OtpScreenSideEffect>()
        // Collecting in backgroundScope starts before any effect is emitted and is cancelled when
        // runTest ends, so toList never blocks the test.
        backgroundScope.launch { viewModel.sideEffectFlow.toList(effects) }

        viewModel.onStartScreen()
        viewModel.onOtpResendClicked()

        // The same error object becomes OnErrorWithNavigateBack for the first request but only
        // OnError for the resend.
        assertEquals(listOf(OtpScreenSideEffect.OnErrorWithNavigateBack(error), OtpScreenSideEffect.OnError(error)), effects)
        // The resend loader is switched off again after the failed resend.
        assertEquals(false, viewModel.state.value.showRetryOtpLoading)
    }
}
