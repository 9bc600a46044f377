/*
 * Checks that the PIN-confirm use case passes its parameters to the remote data source in order
 * and maps the reply's state to a Result. A reflective proxy stands in for the data source and
 * returns the given reply.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.SetPinConfirmModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SetNewPinConfirmUseCaseImplTest {

    /**
     * Each call the proxy sees, as the method name followed by its arguments.
     */
    private val sent = mutableListOf<List<Any?>>()

    private fun remote(reply: Any) =
        Proxy.newProxyInstance(UserCardsRemoteDataSource::class.java.classLoader, arrayOf(UserCardsRemoteDataSource::class.java)) { _, m, args ->
            sent += listOf(m.name) + args.dropLast(1)
            reply
        } as UserCardsRemoteDataSource

    @Test
    fun theConfirmedPinIsSentWithItsSmsCode() = runBlocking {
        val reply = SetPinConfirmModel(null).apply { stateItem = "success" }

        val result = SetNewPinConfirmUseCaseImpl(remote(reply)).execute(SetPinConfirmParams(7L, "1234", "5555")).toList().single()

        // The card id 7L arrives at the data source as the string "7".
        assertEquals(listOf(listOf("setNewPinConfirm", "7", "1234", "5555")), sent)
        assertEquals(Result.success(Unit), result)
    }

    @Test
    fun code102IsAFailureWithoutAMessage() = runBlocking {
        val reply = SetPinConfirmModel(null).apply { stateItem = "error"; codeItem = 102; errorTextItem = "session" }

        val failure = SetNewPinConfirmUseCaseImpl(remote(reply)).execute(SetPinConfirmParams(7L, "1234", "0000")).toList().single().exceptionOrNull()!!

        // Code 102 gives a failure whose message is null, although the reply carries the error
        // text "session".
        assertNull(failure.message)
    }
}
