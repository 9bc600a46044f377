/*
 * Tests the password presenter, which hashes the password into the shared `RegistrationRequest`
 * and passes that request to the confirmation screen. When two-step verification is on, it also
 * needs a chosen secret question and an answer. The questions come from a canned
 * `getSecretQuestions` reply. Refused input opens nothing and shows one error.
 */
package com.dravilor.mobile.screen.auth.password

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.auth.password.model.Question
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PasswordPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * The presenter writes the password, the two-factor flag, the question and the answer into
     * this object, and the test reads them back.
     */
    private val request = RegistrationRequest(login = "john")
    private val presenter = PasswordPresenter(request)
    /**
     * Must equal the parsed question from the canned reply for the list comparison to pass.
     */
    private val question = Question("Kitten?", "Mushuk?", "Kitten?", "q-3")

    @Before
    fun setUp() {
        val api = bankApi(
            mutableListOf(),
            mapOf("getSecretQuestions" to """{"state":"success","data":[{"ru":"Kitten?","uz":"Mushuk?","en":"Kitten?","id":"q-3"}]}""")
        )
        presenter.schedulerProvider = TestSchedulers
        presenter.authUseCase = AuthUseCaseImpl(api, TestSchedulers, presenter.md5Util, testPrefs())
        presenter.attachView(recorder<PasswordView>(viewCalls))
    }

    /**
     * Lists the argument of each `openConfirmationScreen` call, in order.
     */
    private fun opened() = viewCalls.filter { it.first == "openConfirmationScreen" }.map { it.second[0] }

    @Test
    fun aGoodPasswordGoesHashedIntoTheRegistrationWithoutTwoStepVerification() {
        presenter.onSaveButtonClick(true, "Secret1!", null, "")

        assertEquals(listOf(request), opened())
        assertEquals(presenter.md5Util.toMd5("Secret1!"), request.password)
        // Without two-step verification the flag is the string "0".
        assertEquals("0", request.twoFactor)
    }

    @Test
    fun twoStepVerificationLoadsTheQuestionsAndNeedsOneChosenAndAnswered() {
        presenter.onTwoStepVerificationToggleChanged(true)
        assertEquals(listOf(question), viewCalls.single { it.first == "setSecretQuestions" }.second[0])

        // The answer alone is not enough: with no question chosen a toast is shown.
        presenter.onSaveButtonClick(true, "Secret1!", null, "Tom")
        // A question with an empty answer gives the empty-answer state instead, and still opens
        // nothing.
        presenter.onSaveButtonClick(true, "Secret1!", question, "")
        assertEquals(emptyList<Any>(), opened())
        assertEquals(1, viewCalls.count { it.first == "showQuestionNotChosenErrorToast" })
        assertEquals(1, viewCalls.count { it.first == "setSecretQuestionEmptyState" })

        presenter.onSaveButtonClick(true, "Secret1!", question, "Tom")
        // Only with both given is the flag "1", and the question's id and the answer are stored.
        assertEquals("1", request.twoFactor)
        assertEquals("q-3", request.questionId)
        assertEquals("Tom", request.answer)
    }

    @Test
    fun aPasswordFailingItsRulesIsRefused() {
        // With the first argument false the input toast is shown and the request is never passed
        // on.
        presenter.onSaveButtonClick(false, "123", null, "")

        assertEquals(emptyList<Any>(), opened())
        assertEquals(1, viewCalls.count { it.first == "showInputErrorToast" })
    }
}
