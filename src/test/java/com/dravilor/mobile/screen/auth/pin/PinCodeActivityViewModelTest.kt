/*
 * Checks that the PIN screen's view model ends the session through `LogoutUseCaseImpl` and starts
 * that logout only when the refresh token has expired. Every collaborator records into one
 * thread-safe list. The logout finishes asynchronously, so tests poll that list until the expected
 * number of calls appears or five seconds pass.
 */
package com.dravilor.mobile.screen.auth.pin

import com.dravilor.mobile.domain.usecase.session.SessionRemoteDataSource
import com.dravilor.mobile.domain.usecase.session.usecase.LogoutUseCaseImpl
import com.dravilor.mobile.screen.recorder
import com.dravilor.network.manager.AccessTokenManager
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionManager
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.tokenstorage.TokenStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PinCodeActivityViewModelTest {

    /**
     * A copy-on-write list tolerates appends from the logout's thread while the test thread reads
     * it.
     */
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Returned to every call on the token manager, so flipping it changes the next `checkSession`
     * outcome.
     */
    private var expired = false
    private val viewModel = PinCodeActivityViewModel(
        LogoutUseCaseImpl(
            recorder<SessionRemoteDataSource>(calls), recorder<SessionManager>(calls),
            recorder<TokenStorage>(calls) { _, _ -> TokenPair("access", "refresh", "logout-1", 60, 600) }
        ),
        recorder<AccessTokenManager>(calls) { _, _ -> expired }
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun names() = synchronized(calls) { calls.map { it.first } }

    @Test
    fun aLogoutFromThePinScreenEndsTheSessionOnTheServerAndOnTheDevice() = runBlocking {
        viewModel.onLogout(LogoutReason.TOO_MANY_ATTEMPTS_PIN)
        // Waits for three calls: reading the token and two logout calls.
        withTimeout(5_000) { while (names().size < 3) delay(10) }

        // Sets are compared because the two logout calls may arrive in either order.
        assertEquals(setOf("getToken", "logout"), names().toSet())
        val logouts = synchronized(calls) { calls.filter { it.first == "logout" }.map { it.second[0] } }
        // One logout gets the token's "logout-1" and the other gets the reason.
        assertEquals(setOf("logout-1", LogoutReason.TOO_MANY_ATTEMPTS_PIN), logouts.toSet())
    }

    @Test
    fun onlyAnExpiredRefreshTokenStartsALogout() = runBlocking {
        viewModel.checkSession()
        // An unexpired token stops after the single expiry check.
        assertEquals(listOf("isRefreshTokenExpired"), names())

        expired = true
        viewModel.checkSession()
        withTimeout(5_000) { while (names().size < 3) delay(10) }
        // After a second check, calls are: expiry check, expiry check, then `getToken` at index 2,
        // which starts the logout.
        assertEquals("getToken", names()[2])
    }
}
