/*
 * Tests TokenStorageImpl against a Robolectric shared preferences file, with an antifraud manager
 * that records each setUserParams call and a user storage whose id is "42". The first test stores
 * a token pair and reads it back. It also checks the received timestamp and the single
 * user-and-session pair passed to antifraud. The second test stores null after saving a PIN
 * through PinStorageImpl in the same preferences, and checks that the tokens and timestamp are
 * cleared while the PIN is kept.
 */
package com.dravilor.tokenstorage

import android.content.Context
import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.pin_storage.PinStorageImpl
import com.dravilor.userstorage.UserInfoData
import com.dravilor.userstorage.UserStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TokenStorageImplTest {

    /** Tokens and the PIN share one preferences file in the app */
    private val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("secure_test", Context.MODE_PRIVATE)
    /**
     * Holds every (userId, sessionId) pair passed to setUserParams, in call order, so a test can
     * check both the values and the number of calls.
     */
    private val antifraudParams = mutableListOf<Pair<String?, String?>>()

    private val storage = TokenStorageImpl(
        prefs,
        object : AntifraudManager {
            override fun setUserParams(userId: String?, sessionId: String?) { antifraudParams += userId to sessionId }
            override fun removeUserParams() = Unit
            override fun getCookies() = ""
            override fun sendEvent(event: AntifraudEvent) = Unit
        },
        object : UserStorage {
            override var userPhone = ""
            override var userEmail = ""
            override var userLogin = ""
            override var userType = ""
            // The id the first test expects to see as the user half of the antifraud pair.
            override var id = "42"
            override var secretQuestionEnabled = false
            override suspend fun setUserInfo(userInfo: UserInfoData) = Unit
            override fun clear() = Unit
        },
    )

    @Test
    fun aStoredPairIsReadBackAndItsSessionHandedToAntifraud() {
        // A lower bound for the stored receive time; the test asserts at least this value, not an
        // exact one.
        val before = System.currentTimeMillis()

        storage.setToken(TokenPair("access", "refresh", "logout", 300, 3600))

        val read = storage.getToken()!!
        assertEquals(listOf("access", "refresh", "logout"), listOf(read.access, read.refresh, read.logout))
        assertEquals(300L to 3600L, read.accessExpiresIn to read.refreshExpiresIn)
        assertTrue(storage.getReceivedTimestamp() >= before)
        // Exactly one call is expected, with the stored user id and the access token, not the
        // refresh token, as the session id.
        assertEquals(listOf<Pair<String?, String?>>("42" to "access"), antifraudParams)
    }

    @Test
    fun storingNoPairSignsOutButKeepsThePin() {
        val pins = PinStorageImpl(prefs)
        pins.savePin("1234")
        storage.setToken(TokenPair("access", "refresh", "logout", 300, 3600))

        // Storing null is the sign-out path.
        storage.setToken(null)

        assertNull(storage.getToken())
        // After sign-out the receive time reads back as 0.
        assertEquals(0L, storage.getReceivedTimestamp())
        // The clear removes the token entries but not every entry in the shared file, so the PIN
        // saved earlier survives.
        assertEquals("1234", pins.getPin())
    }
}
