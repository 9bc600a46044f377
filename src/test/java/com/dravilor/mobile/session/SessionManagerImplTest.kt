/*
 * Tests the session manager against stubs. Token storage returns the token field, the legacy
 * provider returns the legacy field, and the cleaner sets cleaned. Login state is checked by
 * changing those fields between calls. Logout and successful authorization are checked through the
 * first event from observeSessionEvents, collected from the start before the action runs, so the
 * event is not missed.
 */
package com.dravilor.mobile.session

import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.dravilor.legacytokenprovider.api.LegacyTokenProvider
import com.dravilor.sessionmanager.api.LogoutReason
import com.dravilor.sessionmanager.api.SessionDataCleaner
import com.dravilor.sessionmanager.api.SessionEvent
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.tokenstorage.TokenStorage
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SessionManagerImplTest {

    /**
     * The stubs read these fields on each call, so a test can change them between assertions.
     */
    private var token: TokenPair? = null
    private var legacy: String? = null
    private var cleaned = false
    /**
     * Preferences run over the Robolectric application with the locale fixed to "uz"; the last
     * test reads lastActiveTime from them.
     */
    private val prefs = PrefsImpl(PrefsUtil(RuntimeEnvironment.getApplication()), Gson(), object : LocalePrefUtil {
        override var localeLanguage = "uz"
    })
    private val manager = SessionManagerImpl(
        object : TokenStorage {
            override fun getToken() = token
            // Setting and clearing do nothing, so the stub keeps whatever the test assigned.
            override fun setToken(tokenPair: TokenPair?) = Unit
            override fun getReceivedTimestamp() = 0L
            override fun clear() = Unit
        },
        object : LegacyTokenProvider {
            override fun getToken() = legacy
            override fun clearToken() = Unit
        },
        object : SessionDataCleaner {
            override suspend fun cleanSessionData() {
                cleaned = true
            }
        },
        prefs
    )

    @Test
    fun aUserIsLoggedInWithATokenPairOrANonEmptyLegacyToken() {
        // An empty legacy token counts as logged out; any non-empty one counts as logged in.
        legacy = ""
        assertFalse(manager.isUserLoggedIn())
        legacy = "old"
        assertTrue(manager.isUserLoggedIn())
        // With no legacy token, a token pair alone is enough.
        legacy = null
        token = TokenPair("a", "r", "l", 60, 600)
        assertTrue(manager.isUserLoggedIn())
    }

    @Test
    fun logoutCleansTheSessionDataBeforeItAnnouncesTheReason() = runBlocking {
        // UNDISPATCHED runs the block at once up to its suspension inside first(), so it is
        // already collecting when logout runs.
        val event = async(start = CoroutineStart.UNDISPATCHED) {
            // cleaned is checked when the event arrives, which proves the cleaning finished before
            // the logout was announced.
            manager.observeSessionEvents().first().also { assertTrue(cleaned) }
        }
        manager.logout(LogoutReason.SESSION_EXPIRED)
        assertEquals(SessionEvent.Logout(LogoutReason.SESSION_EXPIRED), withTimeout(5_000) { event.await() })
    }

    @Test
    fun aSuccessfulAuthorizationStampsTheLastActiveTimeAndAnnouncesIt() = runBlocking {
        val event = async(start = CoroutineStart.UNDISPATCHED) { manager.observeSessionEvents().first() }
        manager.onSuccessfullyAuthorized()
        assertEquals(SessionEvent.SuccessAuth, withTimeout(5_000) { event.await() })
        // A positive lastActiveTime shows that the success stamped the time in the shared
        // preferences.
        assertTrue(prefs.lastActiveTime > 0)
    }
}
