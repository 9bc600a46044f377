/*
 * Exercises the login presenter against an API whose every call answers with the current `answer`
 * JSON, parsed as a `LoginResponse`. A test sets the reply, clicks login, then checks the request
 * sent, the screen opened and the stored login. The routing depends on the activation and
 * two_factor flags of the reply.
 */
package com.dravilor.mobile.screen.auth.login

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.auth.login.model.LoginRequest
import com.dravilor.mobile.screen.auth.login.model.LoginResponse
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.google.gson.Gson
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoginPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private var answer = ""
    private val presenter = LoginPresenter()

    @Before
    fun setUp() {
        // Every API method gets the same reply, read when the call happens, so changing `answer`
        // between clicks changes the next reply.
        val api = recorder<Api>(apiCalls) { _, _ -> Observable.just(Gson().fromJson(answer, LoginResponse::class.java)) }
        presenter.schedulerProvider = TestSchedulers
        // Uses the presenter's own hashing utility and prefs, so the expected hash and stored
        // login come from the same objects.
        presenter.authUseCase = AuthUseCaseImpl(api, TestSchedulers, presenter.md5Util, presenter.prefs)
        presenter.attachView(recorder<LoginView>(viewCalls))
    }

    /**
     * Wraps the data in a success envelope and logs in; the third argument is passed as true on
     * every click.
     */
    private fun login(data: String) {
        answer = """{"state":"success","data":$data}"""
        presenter.onLoginButtonClick("john", "secret", true)
    }

    @Test
    fun loginSendsTheHashedPasswordAndOpensTheSmsCodeScreen() {
        login("""{"id":"42","send_to":"+99890***0011","two_factor":false,"info":{}}""")

        val request = apiCalls.single().second[0] as LoginRequest
        assertEquals("john", request.login)
        // The password never travels in clear: it must equal the MD5 of "secret".
        assertEquals(presenter.md5Util.toMd5("secret"), request.password)
        assertEquals("openCodeConfirmationScreen" to listOf("42", "+99890***0011"), viewCalls.first { it.first.startsWith("open") })
        // A successful login also stores the user's login name.
        assertEquals("john", presenter.prefs.userLogin)
    }

    @Test
    fun aNewUserIsSentToActivationAndASecretQuestionComesBeforeTheCode() {
        login("""{"id":"42","activation":true,"two_factor":false,"info":{}}""")
        // With activation true, two_factor false goes to the SMS settings screen, while two_factor
        // true goes to the secret question first.
        login("""{"id":"42","activation":true,"two_factor":true,"info":{}}""")

        assertEquals(
            listOf("openCodeConfirmationScreenSettings", "openTwoStepVerificationScreen"),
            viewCalls.map { it.first }.filter { it.startsWith("open") }
        )
    }

    @Test
    fun aRefusedLoginShowsTheServersErrorOnTheScreen() {
        answer = """{"state":"error","code":401,"error_text":"Wrong login or password"}"""
        presenter.onLoginButtonClick("john", "wrong", true)

        val error = viewCalls.single { it.first == "onError" }.second[0] as Throwable
        assertEquals("Wrong login or password", error.message)
        // The numeric error code comes back as the string "401" in the error's cause.
        assertEquals("401", error.cause?.message)
        assertTrue(viewCalls.none { it.first.startsWith("open") })
    }
}
