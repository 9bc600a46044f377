/*
 * Tests EnterPasswordViewModel through real login, recreate-user and reset-password use cases over
 * one fake data source. The fake records each login, can be told to throw a chosen exception, and
 * returns one default SMS authenticator for reset and recreate. viewModel() builds a view model
 * for a given full name and session "s1", registers it in a store and starts collecting its side
 * effects. Because the work runs on IO, tests wait for effects or state flags under a five-second
 * timeout. tearDown clears the store before cancelling the collectors and restoring the main
 * dispatcher.
 */
package com.dravilor.ui.screens.enterpassword

import androidx.lifecycle.ViewModelStore
import com.aldavik.analytics.AnalyticsManager
import com.dravilor.auth.api.datasource.AuthLoginDataSource
import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.auth.api.models.Authenticator
import com.dravilor.auth.api.models.RecreateUserResult
import com.dravilor.auth.api.models.ResetPasswordResult
import com.dravilor.auth.api.models.UserDataResult
import com.dravilor.auth.api.models.UserInfoResult
import com.dravilor.error_handler.api.ApiException
import com.dravilor.session.RuntimeAuthDataHolder
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.usecase.AuthLoginUseCaseImpl
import com.dravilor.usecase.RecreateUserUseCaseImpl
import com.dravilor.usecase.ResetPasswordUseCaseImpl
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
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EnterPasswordViewModelTest {

    /**
     * Holds the (sessionId, password) pairs as the data source received them.
     */
    private val logins = mutableListOf<Pair<String, String>>()
    /**
     * When set, authLogin throws this before recording anything, so a refused login leaves logins
     * empty.
     */
    private var loginError: Exception? = null
    /**
     * The single default authenticator that reset and recreate return; the navigation effects are
     * expected to carry this list.
     */
    private val smsWay = listOf(Authenticator("phone", "+998 90", isDefault = true))

    private val dataSource = object : AuthLoginDataSource {
        override suspend fun userInfo(sessionId: String): UserInfoResult = throw UnsupportedOperationException()

        override suspend fun authLogin(sessionId: String, password: String): AuthenticationResult {
            loginError?.let { throw it }
            logins += sessionId to password
            // The id "42" from this result is what the success test expects in the user storage.
            return AuthenticationResult(TokenPair("a", "r", "l", 60, 600), UserDataResult(id = "42", twoFactor = false, userType = "client", userLogin = "ivan", userInfoData = null))
        }

        override suspend fun resetPassword(sessionId: String) = ResetPasswordResult("myid-1", smsWay)
        override suspend fun recreateUser(sessionId: String) = RecreateUserResult(smsWay)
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

    private val effects = mutableListOf<EnterPasswordSideEffect>()
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    /**
     * JUnit makes a new test instance per test, so each store holds only the view models built in
     * that test, and tearDown clears them.
     */
    private val store = ViewModelStore()

    /**
     * A null fullName stands for a user the app has not identified; the forgot-password test uses
     * it.
     */
    private fun viewModel(fullName: String?) = EnterPasswordViewModel(
        AuthLoginUseCaseImpl(dataSource, RuntimeAuthDataHolder(), storage), RecreateUserUseCaseImpl(dataSource),
        ResetPasswordUseCaseImpl(dataSource), AnalyticsManager(RuntimeEnvironment.getApplication()),
        EnterPasswordViewModelParams(fullName, "s1"),
    ).also { vm ->
        store.put("vm", vm)
        // The unconfined scope subscribes the collector before the view model is returned, so no
        // effect is missed.
        scope.launch { vm.sideEffectFlow.toList(effects) }
    }

    @Before
    fun setUp() {
        // the use cases run on IO, so the test waits for their answers in real time
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        // ends the view model's work before the main dispatcher it runs on is reset
        store.clear()
        scope.cancel()
        Dispatchers.resetMain()
    }

    private suspend fun awaitEffect() = withTimeout(5_000) { while (effects.isEmpty()) delay(10) }

    @Test
    fun thePasswordSignsInForTheSessionAndKeepsTheUser() = runBlocking {
        val viewModel = viewModel("Ivan Petrov")
        viewModel.onPasswordChange("Secret12")
        assertTrue(viewModel.state.value.isButtonEnabled)

        viewModel.onSubmitButtonClick()
        awaitEffect()

        assertEquals(listOf(EnterPasswordSideEffect.NavigateToNext), effects)
        assertEquals("s1", logins.single().first)
        // The value reaching authLogin is not the typed text, so the password is changed before it
        // is sent.
        assertNotEquals("Secret12", logins.single().second)
        // The user id from the login result is written to the user storage.
        assertEquals("42", storage.id)
    }

    @Test
    fun aRefusedPasswordIsReportedWithTheSession() = runBlocking {
        loginError = ApiException.ErrorWithMessageException("Wrong password")
        val viewModel = viewModel("Ivan Petrov")
        viewModel.onPasswordChange("Secret13")

        viewModel.onSubmitButtonClick()
        awaitEffect()

        val error = effects.single() as EnterPasswordSideEffect.OnError
        // The error effect carries the server's message and the session id, and loading is
        // switched back off.
        assertEquals("Wrong password" to "s1", error.e.message to error.sessionId)
        assertEquals(false, viewModel.state.value.isLoading)
    }

    @Test
    fun aPasswordNeedingSoftIdentificationAsksForItThenResetsThePassword() = runBlocking {
        loginError = ApiException.SoftIdentificationRequiredException()
        val viewModel = viewModel("Ivan Petrov")
        viewModel.onPasswordChange("Secret12")

        viewModel.onSubmitButtonClick()
        // A soft-identification failure raises a dialog flag rather than an effect, so the test
        // waits on the flag.
        withTimeout(5_000) { while (!viewModel.state.value.showSoftIdDialog) delay(10) }
        assertTrue(effects.isEmpty())

        // Accepting the dialog calls resetPassword and navigates with the authenticators it
        // returned.
        viewModel.onSoftIdResult(true)
        awaitEffect()
        assertEquals(listOf(EnterPasswordSideEffect.NavigateToResetPassword(smsWay)), effects)
    }

    @Test
    fun anUnidentifiedUserWhoForgotThePasswordStartsOver() = runBlocking {
        val viewModel = viewModel(null)

        viewModel.onForgotPasswordClick()
        // For a user with no full name, forgot-password first shows the recreate-user dialog.
        assertTrue(viewModel.state.value.showRecreateUserDetailDialog)
        viewModel.onAcceptRecreateUserDialog()
        awaitEffect()

        assertEquals(listOf(EnterPasswordSideEffect.NavigateToRecreateUser(smsWay)), effects)
        // Accepting calls recreateUser, navigates with its authenticators and hides the dialog.
        assertEquals(false, viewModel.state.value.showRecreateUserDetailDialog)
    }
}
