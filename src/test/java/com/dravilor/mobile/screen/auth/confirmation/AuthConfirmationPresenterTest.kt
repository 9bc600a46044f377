/*
 * Checks the registration-details presenter: a valid phone, email and accepted terms are written
 * into the shared `RegistrationRequest` and sent to `register`. The test reads the request object
 * afterwards to see what the presenter filled in. Invalid input stops before any API call and
 * reports one error per click.
 */
package com.dravilor.mobile.screen.auth.confirmation

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.auth.confirmation.model.RegistrationRequest
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.showTo
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import com.dravilor.mobile.util.Validator
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthConfirmationPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * The presenter fills this same object, so the test can inspect phone, email and type after
     * the click.
     */
    private val request = RegistrationRequest(login = "john", password = "hash")
    private val presenter = AuthConfirmationPresenter(request)

    @Before
    fun setUp() {
        presenter.schedulerProvider = TestSchedulers
        presenter.validator = Validator()
        presenter.authUseCase = AuthUseCaseImpl(
            bankApi(apiCalls, mapOf("register" to """{"state":"success","data":{"send_to":"+99890***0011","id":42,"confirmation":true}}""")),
            TestSchedulers, EncoderUtil(), testPrefs()
        )
        presenter.showTo(recorder<AuthConfirmationView>(viewCalls))
    }

    private fun names() = viewCalls.map { it.first }.filter { it != "setNextButtonInProgress" }

    @Test
    fun registeringSendsThePhoneAndEmailAndOpensTheSmsCodeScreen() {
        presenter.onNextButtonClick("998901234567", "john@mail.uz", true)

        // The API receives the very request the presenter was built with, not a copy built from
        // the inputs.
        assertEquals(listOf("register" to listOf(request)), apiCalls)
        // The type "physic" is set by the presenter, not by the test.
        assertEquals(listOf("998901234567", "john@mail.uz", "physic"), listOf(request.phone, request.email, request.type))
        // The screen is opened with the numeric id and send_to value taken from the register
        // answer.
        assertEquals(listOf("openCodeConfirmationScreen" to listOf(42, "+99890***0011")), viewCalls.filter { it.first.startsWith("open") })
    }

    @Test
    fun aBadEmailIsRefusedBeforeTheTermsAndTheTermsMustBeAccepted() {
        // "john@" fails the email check before the unaccepted terms are even looked at.
        presenter.onNextButtonClick("998901234567", "john@", false)
        // An empty email passes validation, so this click reaches the terms check and fails only
        // there.
        presenter.onNextButtonClick("998901234567", "", false)

        assertEquals(emptyList<Any>(), apiCalls)
        assertEquals(listOf("showEmailError", "showTermsShouldBeAcceptedError"), names())
    }
}
