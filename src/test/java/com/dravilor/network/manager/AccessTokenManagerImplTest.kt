/*
 * Checks AccessTokenManagerImpl over a real TokenStorageImpl backed by Robolectric
 * SharedPreferences, with fakes for antifraud and user storage. The antifraud fake records every
 * setUserParams call, so a test can see what the storage reports after a pair is stored and read.
 * The JWT service throws if asked to refresh, so a test passes only where the manager never
 * reaches it. Cases cover a valid stored pair, an access token within its last minute, and no
 * stored pair at all.
 */
package com.dravilor.network.manager

import android.content.Context
import com.dravilor.antifraud.api.AntifraudEvent
import com.dravilor.antifraud.api.AntifraudManager
import com.dravilor.jwt_models.JwtTokenResponse
import com.dravilor.network.models.RefreshTokenRequest
import com.dravilor.network.service.JwtApiService
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.tokenstorage.TokenStorageImpl
import com.dravilor.userstorage.UserInfoData
import com.dravilor.userstorage.UserStorage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Call

@RunWith(RobolectricTestRunner::class)
class AccessTokenManagerImplTest {

    /**
     * Each (userId, sessionId) pair handed to antifraud, in call order.
     */
    private val antifraudParams = mutableListOf<Pair<String?, String?>>()

    private val tokenStorage = TokenStorageImpl(
        sharedPrefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("token_test", Context.MODE_PRIVATE),
        antifraudManager = object : AntifraudManager {
            override fun setUserParams(userId: String?, sessionId: String?) {
                antifraudParams += userId to sessionId
            }
            override fun removeUserParams() = Unit
            override fun getCookies(): String = ""
            override fun sendEvent(event: AntifraudEvent) = Unit
        },
        userStorage = object : UserStorage {
            override var userPhone = ""
            override var userEmail = ""
            override var userLogin = ""
            override var userType = ""
            // The user id that is expected to reach antifraud alongside the access token.
            override var id = "user-1"
            override var secretQuestionEnabled = false
            override suspend fun setUserInfo(userInfo: UserInfoData) = Unit
            override fun clear() = Unit
        }
    )

    /**
     * Refresh throws UnsupportedOperationException with no message, so the "No refresh token
     * available" message checked later proves the manager gave up before calling the service.
     */
    private val manager = AccessTokenManagerImpl(tokenStorage, object : JwtApiService {
        override fun refreshToken(request: RefreshTokenRequest): Call<JwtTokenResponse> =
            throw UnsupportedOperationException()
    })

    /**
     * Fixed token strings with the given lifetimes in seconds; only the lifetimes vary between
     * tests.
     */
    private fun pair(accessExpiresIn: Long, refreshExpiresIn: Long) =
        TokenPair("access", "refresh", "logout", accessExpiresIn, refreshExpiresIn)

    @Test
    fun storedPairIsReadBackAndHandedToAntifraud() {
        tokenStorage.setToken(pair(3600, 7200))

        assertEquals("access", manager.token())
        // Exactly one report: the stored user id, with the access token as the session id.
        assertEquals(listOf("user-1" to "access"), antifraudParams)
        assertFalse(manager.isAccessTokenExpired())
        assertFalse(manager.isRefreshTokenExpired())
    }

    @Test
    fun accessTokenCountsAsExpiredInItsLastMinute() {
        // An access lifetime of 60 seconds already counts as expired, while 7200 seconds of
        // refresh lifetime does not.
        tokenStorage.setToken(pair(60, 7200))

        assertTrue(manager.isAccessTokenExpired())
        assertFalse(manager.isRefreshTokenExpired())
    }

    @Test
    fun noStoredPairIsNotExpiredAndCannotBeRefreshed() {
        // Storing null leaves no pair, so there is no token and nothing to refresh.
        tokenStorage.setToken(null)

        assertNull(manager.token())
        assertFalse(manager.isAccessTokenExpired())
        assertEquals(
            "No refresh token available",
            runCatching { manager.refreshAndGet() }.exceptionOrNull()?.message
        )
    }
}
