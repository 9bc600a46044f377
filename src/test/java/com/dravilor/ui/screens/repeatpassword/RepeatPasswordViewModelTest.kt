/*
 * Tests RepeatPasswordViewModel, which checks a repeated password against the one given to init
 * and then submits it through a real PasswordSubmitUseCaseImpl. The fake data source records
 * session ids and can be made to throw, and the antifraud fake records each sent event. The view
 * model is built lazily after setUp installs an unconfined main dispatcher and starts collecting
 * effects. Tests cover a matching password leading on with one antifraud event, a mismatch caught
 * before any server call, and a server error that ends loading without an event.
 */
package com.dravilor.ui.screens.repeatpassword

import androidx.lifecycle.ViewModelStore
import com.aldavik.analytics.AnalyticsManager
import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.auth.api.datasource.AuthByPhoneDataSource
import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.auth.api.models.UserDataResult
import com.dravilor.error_handler.api.ApiException
import com.dravilor.session.RuntimeAuthDataHolder
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.usecase.PasswordSubmitUseCaseImpl
import com.dravilor.userstorage.UserInfoData
import com.dravilor.userstorage.UserStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RepeatPasswordViewModelTest {

    /**
     * Holds the session ids that reached submitPassword; it stays empty when the passwords differ
     * or the server throws.
     */
    private val sessions = mutableListOf<String>()
    /**
     * When set, submitPassword throws it before recording the session.
     */
    private var serverError: Exception? = null

    private val dataSource = object : AuthByPhoneDataSource {
        override suspend fun submitPhoneNumber(phoneNumber: String): AuthSubmitResult = throw UnsupportedOperationException()

        override suspend fun submitPassword(sessionId: String, password: String): AuthenticationResult {
            serverError?.let { throw it }
            sessions += sessionId
            // The id "42" is what the success test expects in the user storage.
            return AuthenticationResult(TokenPair("a", "r", "l", 60, 600), UserDataResult(id = "42", twoFactor = false, userType = "client", userLogin = "ivan", userInfoData = null))
        }
    }

    private val storage = object : UserStorage {
        override var userPhone = ""
        override var userEmail = ""
        override var userLogin = ""
        override var userType = ""
        override var id = ""
        override var secretQuestionEnabled = false
        override suspend fun setUserInfo(userInfo: UserInfoData) = Unit
        override fun clear() = Unit
    }

    /**
     * Holds each event passed to sendEvent, in order.
     */
    private val antifraudEvents = mutableListOf<AntifraudEvent>()
    private val antifraud = object : AntifraudManager {
        override fun setUserParams(userId: String?, sessionId: String?) = Unit
        override fun removeUserParams() = Unit
        override fun getCookies() = ""
        override fun sendEvent(event: AntifraudEvent) { antifraudEvents += event }
    }

    private val effects = mutableListOf<RepeatPasswordSideEffect>()
    private val effectScope = CoroutineScope(Dispatchers.Unconfined)

    /** Built after setMain: the view model's scope takes the main dispatcher when it is made */
    private val viewModel by lazy {
        RepeatPasswordViewModel(
            PasswordSubmitUseCaseImpl(dataSource, RuntimeAuthDataHolder(), storage),
            AnalyticsManager(RuntimeEnvironment.getApplication()),
            antifraud,
        ).apply { init("Secret12", "s1", isRecovery = true) }
    }

    @Before
    fun setUp() {
        // the use case runs on IO, so the test waits for its answer in real time
        Dispatchers.setMain(Dispatchers.Unconfined)
        effectScope.launch { viewModel.sideEffectFlow.toList(effects) }
    }

    @After
    fun tearDown() {
        // ends the view model's work before the main dispatcher it runs on is reset
        ViewModelStore().apply { put("vm", viewModel) }.clear()
        effectScope.cancel()
        Dispatchers.resetMain()
    }

    private suspend fun awaitEffect() = withTimeout(5_000) { while (effects.isEmpty()) delay(10) }

    @Test
    fun theSamePasswordAgainIsSubmittedAndLeadsOn() = runBlocking {
        viewModel.onPasswordChange("Secret12")
        // A match is shown as soon as it is typed, before submitting, and the button is enabled.
        assertTrue(viewModel.state.value.showPositiveMessage)
        assertTrue(viewModel.state.value.isButtonEnabled)

        viewModel.onSubmitButtonClick()
        awaitEffect()

        assertEquals(listOf("s1"), sessions)
        assertEquals(listOf(RepeatPasswordSideEffect.NavigateToNextStep), effects)
        // A successful submit sends exactly one PASSWORD_CHANGE event.
        assertEquals(listOf(AntifraudEvent.PASSWORD_CHANGE), antifraudEvents)
        assertEquals("42", storage.id)
    }

    @Test
    fun aDifferentPasswordShowsTheMismatchUntilTheNextKeystroke() {
        viewModel.onPasswordChange("Secret13")
        // The mismatch is caught locally, so no session reaches the data source.
        viewModel.onSubmitButtonClick()

        assertTrue(viewModel.state.value.showNegativeMessage)
        assertTrue(sessions.isEmpty())

        viewModel.onPasswordChange("Secret1")
        // The next keystroke hides the mismatch message; "Secret1" neither matches nor enables the
        // button.
        assertEquals(false, viewModel.state.value.showNegativeMessage)
        assertEquals(false, viewModel.state.value.isButtonEnabled)
    }

    @Test
    fun aServerErrorStopsLoadingAndIsReported() = runBlocking {
        val error = ApiException.ServerException()
        serverError = error
        viewModel.onPasswordChange("Secret12")

        viewModel.onSubmitButtonClick()
        awaitEffect()

        // The effect carries the very exception the data source threw.
        assertEquals(listOf(RepeatPasswordSideEffect.OnError(error)), effects)
        assertEquals(false, viewModel.state.value.isLoading)
        // No antifraud event is sent when the submit fails.
        assertTrue(antifraudEvents.isEmpty())
    }
}
