/*
 * Tests the registration presenter's live login check. Text changes on a real EditText feed
 * setLoginChangedListener. A TestScheduler installed as the computation scheduler lets the test
 * move time and control the pause before each check. checkLoginsWith wires a presenter to a given
 * api and clears the calls made during setup, and type sets text and advances one second. The
 * tests cover a free login, a slow answer overtaken by an edit, and a refusal sent through the
 * app's own network client.
 */
package com.dravilor.mobile.screen.auth.checklogin

import android.widget.EditText
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.auth.checklogin.model.CheckLoginRequest
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import com.dravilor.network.di.SignInAgainstBankServerTest
import com.dravilor.network.models.mapToTokenPair
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.Observable
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CheckLoginPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val answers = mutableMapOf("checkLogin" to """{"state":"success"}""")
    private val clock = TestScheduler()
    /**
     * Built on the Robolectric application, so RxTextView can watch real text changes.
     */
    private val field = EditText(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        // Timed operators on the computation scheduler now run on `clock`, so nothing fires until
        // the test advances it; tearDown resets this.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
    }

    private fun checkLoginsWith(api: Api) {
        val presenter = CheckLoginPresenter()
        presenter.schedulerProvider = TestSchedulers
        presenter.authUseCase = AuthUseCaseImpl(api, TestSchedulers, EncoderUtil(), testPrefs())
        presenter.attachView(recorder<CheckLoginView>(viewCalls))
        presenter.setLoginChangedListener(RxTextView.textChangeEvents(field))
        // Drops the calls made while attaching and subscribing, so the assertions see only what
        // typing causes.
        viewCalls.clear()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun type(text: String) {
        field.setText(text)
        // One second is enough to get past the pause; in the first test, text replaced before any
        // time passes is never checked.
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
    }

    @Test
    fun aFreeLoginIsCheckedOnceTypingPausesAndEnablesNext() {
        checkLoginsWith(bankApi(apiCalls, answers))
        // Replaced before time moves, so this text produces no request, leaving exactly one in
        // total.
        field.setText("jo")
        type("john")

        assertEquals(1, apiCalls.size)
        assertEquals(CheckLoginRequest("john", "physic"), apiCalls.single().second[0])
        // Among the view calls, progress comes before success, and the last call of all enables
        // next.
        assertEquals(listOf("setLoginInputInProgress", "showCheckLoginSuccess"), viewCalls.map { it.first }.filter { it == "setLoginInputInProgress" || it == "showCheckLoginSuccess" })
        assertEquals(true, viewCalls.last().second[0])
    }

    @Test
    fun aSlowAnswerForTheLoginBeforeAnEditLeavesNextOff() {
        val bank = bankApi(mutableListOf(), answers)
        // Each bank answer is delayed by two seconds on the same clock, so an edit can arrive
        // while a check is still pending.
        checkLoginsWith(recorder(apiCalls) { method, args ->
            (method.invoke(bank, *args.toTypedArray()) as Observable<*>).delay(2, TimeUnit.SECONDS, clock)
        })
        type("john")
        // Edited while the check for the previous text is still pending.
        field.setText("john7")
        // Lets the old answer arrive; next must stay off, so a late answer for replaced text does
        // not enable it.
        clock.advanceTimeBy(2, TimeUnit.SECONDS)

        assertEquals("enableNextButton" to listOf(false), viewCalls.last { it.first == "enableNextButton" })
    }

    @Test
    fun aLoginTakenAtTheBankShowsItsReasonAndAFreeOneTypedNextStillEnablesNext() {
        // The app's own client against the bank stand-in: its interceptor turns the refusal into an error.
        val bank = SignInAgainstBankServerTest().apply { setUp() }
        try {
            // Signs in and stores the token pair before the authorized client is used.
            bank.tokenStorage.setToken(runBlocking { bank.signIn() }.tokenData.mapToTokenPair())
            checkLoginsWith(bank.authorized.create(Api::class.java))
            type("alisher")
            type("alisher7")

            // The refusal's reason reaches showCheckLoginError exactly once, for the taken login.
            assertEquals("This login is taken", viewCalls.single { it.first == "showCheckLoginError" }.second[0])
            // The free login typed afterwards leaves next enabled as the very last view call.
            assertEquals("enableNextButton" to listOf(true), viewCalls.last())
        } finally {
            // Runs even when an assertion above fails.
            bank.tearDown()
        }
    }
}
