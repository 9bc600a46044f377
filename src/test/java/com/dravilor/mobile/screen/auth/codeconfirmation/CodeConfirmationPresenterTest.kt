/*
 * Runs the SMS-code confirmation presenter through login, activation, resend and password-change
 * cases. Each test builds a fresh presenter with `presenter()` and acts on it once. It then
 * compares the call names recorded from the view, the bank API and the antifraud manager. The JSON
 * answers are put into the API map when the presenter is built, so a test that needs another login
 * reply must change `loginAnswer` before calling `presenter()`.
 */
package com.dravilor.mobile.screen.auth.codeconfirmation

import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CodeConfirmationPresenterTest {

    /**
     * Each recorded call is held as its method name paired with its argument list. Separate lists
     * for view, API and antifraud calls let each assertion read one source.
     */
    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val events = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Read only while `presenter()` builds the API map, so reassigning it after a presenter exists
     * changes nothing for that presenter.
     */
    private var loginAnswer = """{"state":"success","data":{"id":"42","two_factor":false,"info":{}}}"""

    // The answers carry no token: a stored token goes on to register the push token with Firebase, absent here.
    private fun presenter(isLogin: Boolean, isChangePassword: Boolean = false, partnerID: Int = -1) =
        CodeConfirmationPresenter(42, "+99890***0011", partnerID, isLogin, isChangePassword).apply {
            attachView(recorder<CodeConfirmationView>(viewCalls))
            schedulerProvider = TestSchedulers
            antifraudManager = recorder<AntifraudManager>(events)
            authUseCase = AuthUseCaseImpl(
                bankApi(
                    apiCalls, mapOf(
                        "loginConfirm" to loginAnswer,
                        "activate" to """{"state":"success","data":{"id":"42","two_factor":false,"info":{}}}""",
                        "resendActivationCode" to """{"state":"success"}"""
                    )
                ), TestSchedulers, EncoderUtil(), testPrefs()
            )
            // Drops whatever attaching and wiring recorded, so assertions see only the calls
            // caused by the test's own action.
            viewCalls.clear()
        }

    /**
     * Progress toggles around a request are filtered out so the expected lists name only the
     * outcome calls.
     */
    private fun names() = viewCalls.map { it.first }.filter { it != "setNextButtonInProgress" }

    @Test
    fun aSixDigitLoginCodeIsConfirmedAndOpensTheFastLoginSettings() {
        // With the second argument false, the six digits go to `loginConfirm`; the resend test
        // shows that true takes the resend path instead.
        presenter(isLogin = true).onNextButtonClick("123456", false)

        assertEquals(listOf("loginConfirm"), apiCalls.map { it.first })
        assertEquals(listOf("disposeTimer", "openFastLoginSettingsScreen"), names())
    }

    @Test
    fun nextIsEnabledOnlyForSixDigitsAndSendAgainOnlyOnceTheTimerRanOut() {
        val presenter = presenter(isLogin = true)
        // Traced: "12345" disables Next and "123456" enables it. Empty text with false disables
        // Send again. "12" with true enables Send again and does not touch Next.
        presenter.onCodeTextChanged("12345", false)
        presenter.onCodeTextChanged("123456", false)
        presenter.onCodeTextChanged("", false)
        presenter.onCodeTextChanged("12", true)

        assertEquals(
            listOf("enableNextButton" to listOf(false), "enableNextButton" to listOf(true),
                "enableSendAgainButton" to listOf(false), "enableSendAgainButton" to listOf(true)),
            viewCalls
        )
    }

    @Test
    fun anElapsedTimerAsksForANewCodeAndRestartsTheTimer() {
        // With true as the second argument the typed "123" is not sent. A new code is requested,
        // the timer restarts and the input is cleared.
        presenter(isLogin = false).onNextButtonClick("123", true)

        assertEquals(listOf("resendActivationCode"), apiCalls.map { it.first })
        assertEquals(listOf("initConfirmationCodeTimer", "enableSendAgainButton", "clearInput"), names())
    }

    @Test
    fun aPartnerTapWithNoCodeSendsNothingInsteadOfCrashing() {
        // An empty code with partner 7 must reach no API method at all.
        presenter(isLogin = false, partnerID = 7).onNextButtonClick("", true)

        assertEquals(emptyList<String>(), apiCalls.map { it.first })
    }

    @Test
    fun aConfirmedPasswordChangeIsReportedToAntifraud() {
        presenter(isLogin = false, isChangePassword = true).onNextButtonClick("123456", false)

        assertEquals(listOf("sendEvent" to listOf(AntifraudEvent.PASSWORD_CHANGE)), events)
        assertEquals(listOf("disposeTimer", "passwordSuccessfullyChanged"), names())
    }

    @Test
    fun aWrongLoginCodeShowsTheErrorAndClearsTheInputForAnotherTry() {
        // Set before `presenter()` so the `loginConfirm` entry carries the error reply.
        loginAnswer = """{"state":"error","code":108,"error_text":"Wrong code"}"""
        presenter(isLogin = true).onNextButtonClick("654321", false)

        assertEquals(listOf("onError", "clearInput"), names())
        // The server's error_text becomes the message of the Throwable passed to `onError`.
        assertEquals("Wrong code", viewCalls.first { it.first == "onError" }.second[0].let { (it as Throwable).message })
    }
}
