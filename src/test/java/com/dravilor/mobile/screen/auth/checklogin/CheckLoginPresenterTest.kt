package com.dravilor.mobile.screen.auth.checklogin

import android.widget.EditText
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.auth.checklogin.model.CheckLoginRequest
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.auth.AuthUseCaseImpl
import com.dravilor.mobile.util.EncoderUtil
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import java.util.concurrent.TimeUnit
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
    private val field = EditText(RuntimeEnvironment.getApplication())

    @Before
    fun setUp() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val presenter = CheckLoginPresenter()
        presenter.schedulerProvider = TestSchedulers
        presenter.authUseCase = AuthUseCaseImpl(bankApi(apiCalls, answers), TestSchedulers, EncoderUtil(), testPrefs())
        presenter.attachView(recorder<CheckLoginView>(viewCalls))
        presenter.setLoginChangedListener(RxTextView.textChangeEvents(field))
        viewCalls.clear()
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    private fun type(text: String) {
        field.setText(text)
        clock.advanceTimeBy(1, TimeUnit.SECONDS)
    }

    @Test
    fun aFreeLoginIsCheckedOnceTypingPausesAndEnablesNext() {
        field.setText("jo")
        type("john")

        assertEquals(1, apiCalls.size)
        assertEquals(CheckLoginRequest("john", "physic"), apiCalls.single().second[0])
        assertEquals(listOf("setLoginInputInProgress", "showCheckLoginSuccess"), viewCalls.map { it.first }.filter { it == "setLoginInputInProgress" || it == "showCheckLoginSuccess" })
        assertEquals(true, viewCalls.last().second[0])
    }

    @Test
    fun aTakenLoginShowsTheServersReasonAndKeepsNextOffButTheFieldIsStillChecked() {
        answers["checkLogin"] = """{"state":"error","code":3,"error_text":"Login is taken"}"""
        type("john")
        answers["checkLogin"] = """{"state":"success"}"""
        type("john7")

        assertEquals("Login is taken", viewCalls.single { it.first == "showCheckLoginError" }.second[0])
        assertEquals(2, apiCalls.size)
        assertEquals("enableNextButton" to listOf(true), viewCalls.last())
    }
}
