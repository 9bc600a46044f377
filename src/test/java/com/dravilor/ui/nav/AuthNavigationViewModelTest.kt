/*
 * Drives AuthNavigationViewModel through real use cases wired to in-memory fakes. The fakes are a
 * login source whose userInfo answer each test can swap, a token storage kept in one field, and a
 * session manager that counts authorizations. A link manager holds one saved install link, and a
 * one-link source records what is submitted. setUp replaces the main dispatcher and starts
 * collecting side effects into a list, which also builds the lazy view model with session id "s1".
 * Tests that go through an IO-bound use case poll the list or a state flag under a five-second
 * timeout. tearDown cancels the view model, then the collector, then restores the main dispatcher,
 * in that order.
 */
package com.dravilor.ui.nav

import androidx.lifecycle.ViewModelStore
import com.dravilor.appsflyerlinkmanager.api.AppsflyerLinkManager
import com.dravilor.auth.api.datasource.AuthLoginDataSource
import com.dravilor.auth.api.datasource.OneLinkDataSource
import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.auth.api.models.RecreateUserResult
import com.dravilor.auth.api.models.ResetPasswordResult
import com.dravilor.auth.api.models.UserInfoResult
import com.dravilor.auth.api.models.UserInfoResultState
import com.dravilor.error_handler.api.ApiException
import com.dravilor.session.RuntimeAuthDataHolder
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionEvent
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.tokenstorage.TokenStorage
import com.dravilor.ui.nav.Routes.OtpSubmitScreen.OtpScenario
import com.dravilor.usecase.SubmitOneLinkUseCaseImpl
import com.dravilor.usecase.UserInfoUseCaseImpl
import com.dravilor.userstorage.UserInfoData
import com.dravilor.userstorage.UserStorage
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AuthNavigationViewModelTest {

    /**
     * The default answer, an ACTIVE user named "Ivan", leads to the enter-password route; tests
     * reassign it to return WAIT or to throw.
     */
    private var userInfo: () -> UserInfoResult = { UserInfoResult("Ivan", UserInfoResultState.ACTIVE) }
    private val loginSource = object : AuthLoginDataSource {
        override suspend fun userInfo(sessionId: String) = userInfo()
        // These calls throw if reached; none of these tests expects them to be made.
        override suspend fun authLogin(sessionId: String, password: String): AuthenticationResult = throw UnsupportedOperationException()
        override suspend fun resetPassword(sessionId: String): ResetPasswordResult = throw UnsupportedOperationException()
        override suspend fun recreateUser(sessionId: String): RecreateUserResult = throw UnsupportedOperationException()
    }

    /**
     * The last pair given to setToken; it stays null until onPinCodeConfigured moves the holder's
     * pair here.
     */
    private var stored: TokenPair? = null
    private val tokenStorage = object : TokenStorage {
        override fun getToken() = stored
        override fun setToken(tokenPair: TokenPair?) { stored = tokenPair }
        override fun getReceivedTimestamp() = 0L
        override fun clear() { stored = null }
    }

    /**
     * Counts onSuccessfullyAuthorized calls; the install-link test polls until it is nonzero.
     */
    private var authorized = 0
    private val sessionManager = object : SessionManager {
        override fun onSuccessfullyAuthorized() { authorized++ }
        override fun isUserLoggedIn() = false
        override fun logout(reason: LogoutReason) = Unit
        override fun observeSessionEvents(): Flow<SessionEvent> = emptyFlow()
    }

    /**
     * The preset install link; flowOf reads savedLink when getAppsflyerLink is called, and
     * clearAppsflyerLink sets it to null.
     */
    private var savedLink: String? = "https://app.onelink.me/abc"
    private val links = object : AppsflyerLinkManager {
        override fun saveAppsflyerLink(oneLink: String) { savedLink = oneLink }
        override fun getAppsflyerLink(): Flow<String?> = flowOf(savedLink)
        override fun clearAppsflyerLink() { savedLink = null }
    }
    /**
     * Each one-link string the view model submits, in order.
     */
    private val submittedLinks = mutableListOf<String>()

    /**
     * A real holder, so the test can watch the token pair leave it when the PIN is configured.
     */
    private val holder = RuntimeAuthDataHolder()
    private val users = object : UserStorage {
        override var userPhone = ""
        override var userEmail = ""
        override var userLogin = ""
        override var userType = ""
        override var id = ""
        override var secretQuestionEnabled = false
        override suspend fun setUserInfo(userInfo: UserInfoData) = Unit
        override fun clear() = Unit
    }

    private val effects = mutableListOf<AuthNavigationSideEffect>()
    /**
     * With an unconfined dispatcher, the collector started here is subscribed before launch
     * returns, ahead of any test action.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /** Built after setMain: the view model's scope takes the main dispatcher when it is made */
    private val viewModel by lazy {
        AuthNavigationViewModel(
            UserInfoUseCaseImpl(loginSource), tokenStorage, holder, users, sessionManager, links,
            SubmitOneLinkUseCaseImpl(object : OneLinkDataSource {
                override suspend fun submitOneLink(oneLink: String) { submittedLinks += oneLink }
            }),
        ).apply { setSessionId("s1") }
    }

    @Before
    fun setUp() {
        // the use cases run on IO, so the test waits for their answers in real time
        Dispatchers.setMain(Dispatchers.Unconfined)
        // toList never returns on its own, because the flow does not complete; the collection ends
        // when tearDown cancels the scope.
        scope.launch { viewModel.sideEffectFlow.toList(effects) }
    }

    @After
    fun tearDown() {
        // ends the view model's work before the main dispatcher it runs on is reset
        ViewModelStore().apply { put("vm", viewModel) }.clear()
        scope.cancel()
        Dispatchers.resetMain()
    }

    /**
     * Checks every 10 ms for up to 5000 ms; if no effect arrives, withTimeout throws and the test
     * fails.
     */
    private suspend fun awaitEffect() = withTimeout(5_000) { while (effects.isEmpty()) delay(10) }

    @Test
    fun afterTheSmsCodeAKnownUserIsAskedForThePassword() = runBlocking {
        viewModel.onOtpSuccess(OtpScenario.SUBMIT_PHONE)
        awaitEffect()

        // A known, active user goes to password entry, carrying the session id and the full name.
        assertEquals(listOf(AuthNavigationSideEffect.NavigateToEnterPassword("s1", "Ivan")), effects)
    }

    @Test
    fun aUserStillWaitingForAPasswordCreatesOne() = runBlocking {
        userInfo = { UserInfoResult(null, UserInfoResultState.WAIT) }

        viewModel.onOtpSuccess(OtpScenario.SUBMIT_PHONE)
        awaitEffect()

        // A WAIT user gets the create-password route as a first password, not a recovery.
        assertEquals(listOf(AuthNavigationSideEffect.NavigateToCreatePassword("s1", isRecovery = false)), effects)
    }

    @Test
    fun aFailedUserLookupShowsTheRetryDialog() = runBlocking {
        userInfo = { throw ApiException.NetworkException() }

        viewModel.onOtpSuccess(OtpScenario.SUBMIT_PHONE)
        // A failed lookup emits no effect, so the test waits on the dialog flag instead and then
        // checks that the loader is off.
        withTimeout(5_000) { while (!viewModel.state.value.showFetchUserErrorDialog) delay(10) }

        assertEquals(false, viewModel.state.value.showFullScreenLoader)
        assertTrue(effects.isEmpty())
    }

    @Test
    fun aPasswordResetCodeLeadsToANewPasswordAsRecovery() {
        // This is asserted without waiting, so the reset route reaches the collector without
        // passing through the IO-bound lookup.
        viewModel.onOtpSuccess(OtpScenario.RESET_PASSWORD)

        assertEquals(listOf(AuthNavigationSideEffect.NavigateToCreatePassword("s1", isRecovery = true)), effects)
    }

    @Test
    fun theTokensAreKeptOnlyOnceThePinIsSet() {
        val tokens = TokenPair("a", "r", "l", 60, 600)
        holder.setTokenPair(tokens)
        // The pair stays only in the holder until the PIN is set.
        assertNull(stored)

        viewModel.onPinCodeConfigured()

        // assertSame checks that the very instance from the holder is stored, and the holder is
        // emptied afterwards.
        assertSame(tokens, stored)
        assertNull(holder.getTokenPair())
    }

    @Test
    fun aSignedInUserSendsTheSavedInstallLinkOnce() = runBlocking {
        viewModel.onSuccessfulAuthorized()
        // The assertions follow the counter wait directly, so the link is expected to be submitted
        // and cleared by the time onSuccessfullyAuthorized is called.
        withTimeout(5_000) { while (authorized == 0) delay(10) }

        assertEquals(listOf("https://app.onelink.me/abc"), submittedLinks)
        assertNull(savedLink)
    }
}
