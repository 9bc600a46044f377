/*
 * Checks that AuthSubmitPhoneUseCaseImpl passes the phone number to AuthByPhoneDataSource once and
 * emits the outcome as a Result. On success the Result holds the session; on failure it holds the
 * data source's exception. The fake data source records every number it receives, so each test can
 * check what was sent.
 */
package com.dravilor.usecase

import com.dravilor.auth.api.datasource.AuthByPhoneDataSource
import com.dravilor.auth.api.models.AuthSubmitResult
import com.dravilor.auth.api.models.AuthenticationResult
import com.dravilor.auth.api.usecase.AuthSubmitPhoneUseCaseParams
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.IOException

class AuthSubmitPhoneUseCaseImplTest {

    /**
     * Every number handed to submitPhoneNumber, in call order; the first test expects exactly one
     * entry.
     */
    private val submitted = mutableListOf<String>()

    /** The data source answers a session for any number but 998000000000, which the server refuses */
    private val dataSource = object : AuthByPhoneDataSource {
        override suspend fun submitPhoneNumber(phoneNumber: String): AuthSubmitResult {
            submitted += phoneNumber
            if (phoneNumber == "998000000000") throw IOException("refused")
            return AuthSubmitResult(sessionId = "session-$phoneNumber", authenticators = emptyList())
        }

        // The use case under test never submits a password, so this throws if it is ever reached.
        override suspend fun submitPassword(sessionId: String, password: String): AuthenticationResult =
            throw UnsupportedOperationException()
    }

    private val useCase = AuthSubmitPhoneUseCaseImpl(dataSource)

    @Test
    fun submitsTheNumberAndReturnsTheSession() = runTest {
        val result = useCase(AuthSubmitPhoneUseCaseParams(phoneNumber = "998901234567")).first()

        assertEquals(listOf("998901234567"), submitted)
        // The session id is built from the submitted number, so this also shows the right number
        // produced the result.
        assertEquals("session-998901234567", result.getOrThrow().sessionId)
    }

    @Test
    fun dataSourceErrorBecomesAFailureItem() = runTest {
        val result = useCase(AuthSubmitPhoneUseCaseParams(phoneNumber = "998000000000")).first()

        // Because first() returns normally, the IOException must arrive inside the emitted Result
        // rather than being thrown out of the flow.
        assertTrue(result.exceptionOrNull() is IOException)
    }
}
