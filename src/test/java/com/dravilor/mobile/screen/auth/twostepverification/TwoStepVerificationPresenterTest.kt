/*
 * Tests the two-step verification presenter, which resends the login together with the chosen
 * question's id and answer. After success it opens fast login, or the SMS settings screen if the
 * reply says the account still needs activation. It also checks how the Send button follows the
 * inputs.
 */
package com.dravilor.mobile.screen.auth.twostepverification

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.auth.login.model.LoginData
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.auth.password.model.Question
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.showTo
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TwoStepVerificationPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val request = LoginRequest(login = "john", password = "hash", type = "physic")

    /**
     * The activation flag is put into the canned login reply to pick the route after success.
     */
    private fun presenter(activation: Boolean) = TwoStepVerificationPresenter(
        request, Gson().fromJson("""{"id":"42","two_factor":true,"info":{}}""", LoginData::class.java)
    ).apply {
        schedulerProvider = TestSchedulers
        authUseCase = AuthUseCaseImpl(
            bankApi(apiCalls, mapOf("login" to """{"state":"success","data":{"id":"42","send_to":"+99890***0011","activation":$activation,"two_factor":true,"info":{}}}""")),
            TestSchedulers, EncoderUtil(), testPrefs()
        )
        showTo(recorder<TwoStepVerificationView>(viewCalls))
    }

    private fun opened() = viewCalls.filter { it.first.startsWith("open") }

    @Test
    fun theAnswerToTheChosenQuestionGoesWithTheLoginAndOpensFastLogin() {
        presenter(activation = false).onSendButtonClick(Question("Kitten?", "Mushuk?", "Kitten?", "q-3"), "Tom")

        val sent = apiCalls.single().second[0] as LoginRequest
        // The login and password are taken from the presenter's original request.
        assertEquals("john" to "hash", sent.login to sent.password)
        assertEquals("q-3" to "Tom", sent.questionId to sent.answer)
        // Fast login opens with no arguments.
        assertEquals(listOf("openFastLoginScreen" to emptyList<Any?>()), opened())
    }

    @Test
    fun anAccountStillToActivateGoesOnToTheSmsCode() {
        presenter(activation = true).onSendButtonClick(Question("Kitten?", "Mushuk?", "Kitten?", "q-3"), "Tom")

        // The id and send_to come from the login reply.
        assertEquals(listOf("openCodeConfirmationScreenSettings" to listOf("42", "+99890***0011")), opened())
    }

    @Test
    fun sendIsEnabledOnlyWithAQuestionChosenAndAnAnswerTyped() {
        val presenter = presenter(activation = false)
        presenter.onQuestionAnswerTextChanged(null, "Tom")
        presenter.onQuestionAnswerTextChanged(Question("Kitten?", "Mushuk?", "Kitten?", "q-3"), "")
        presenter.onQuestionAnswerTextChanged(Question("Kitten?", "Mushuk?", "Kitten?", "q-3"), "Tom")

        // One call per change, so this holds only while attaching the view records nothing: a
        // missing question or an empty answer gives false.
        assertEquals(listOf(false, false, true), viewCalls.map { it.second[0] })
    }
}
