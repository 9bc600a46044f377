/*
 * Checks the password step of phone sign-in. PasswordSubmitUseCaseImpl sends the session id and a
 * transformed password to the data source and hands the returned tokens to RuntimeAuthDataHolder.
 * It then writes the returned user fields into UserStorage and emits the user id. The fake storage
 * starts every field at "old", so each overwrite is visible, and the fake data source records what
 * it was sent.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.datasource.AuthByPhoneDataSource
import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.auth.api.models.UserDataResult
import com.dravilor.auth.api.usecase.PasswordSubmitUseCaseParams
import com.dravilor.session.RuntimeAuthDataHolder
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.userstorage.UserInfoData
import com.dravilor.userstorage.UserStorage
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class PasswordSubmitUseCaseImplTest {

    private val tokens = TokenPair("access", "refresh", "logout", 60, 600)
    /**
     * Each (sessionId, password) pair passed to submitPassword, in call order.
     */
    private val sent = mutableListOf<Pair<String, String>>()

    /** The server answers a user with a login but no e-mail, phone or user info */
    private val dataSource = object : AuthByPhoneDataSource {
        override suspend fun submitPhoneNumber(phoneNumber: String): AuthSubmitResult =
            throw UnsupportedOperationException()

        override suspend fun submitPassword(sessionId: String, password: String): AuthenticationResult {
            sent += sessionId to password
            return AuthenticationResult(
                tokenData = tokens,
                userData = UserDataResult(id = "42", twoFactor = false, userType = "client", userLogin = "ivan", userInfoData = null),
            )
        }
    }

    private val storage = object : UserStorage {
        override var userPhone = "old"
        override var userEmail = "old"
        override var userLogin = "old"
        override var userType = "old"
        override var id = "old"
        override var secretQuestionEnabled = false
        // Set only by setUserInfo, so the test can tell whether the use case called it.
        var infoSaved = false
        override suspend fun setUserInfo(userInfo: UserInfoData) { infoSaved = true }
        override fun clear() = Unit
    }

    private val holder = RuntimeAuthDataHolder()

    @Test
    fun storesTheUserAndHoldsTheTokens() = runTest {
        val result = PasswordSubmitUseCaseImpl(dataSource, holder, storage)(PasswordSubmitUseCaseParams("s1", "secret")).first()

        assertEquals("42", result.getOrThrow())
        // The session id reaches the data source exactly as given.
        assertEquals("s1", sent.single().first)
        // The password reaches the data source changed, not as typed.
        assertTrue(sent.single().second != "secret")
        // assertSame: the holder keeps the very TokenPair object the data source returned.
        assertSame(tokens, holder.getTokenPair())
        assertEquals("ivan", storage.userLogin)
        assertEquals("client", storage.userType)
        // The server sent no e-mail or phone. The stored "old" values are replaced by empty
        // strings rather than left in place.
        assertEquals("", storage.userEmail)
        assertEquals("", storage.userPhone)
        // With userInfoData null, setUserInfo is never called.
        assertEquals(false, storage.infoSaved)
    }
}
