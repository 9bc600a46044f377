/*
 * Checks that the deposits use case emits the remote model once as a success, and turns an "error"
 * reply into a failure. The proxy answers only getDeposits with a prepared model.
 */
package com.dravilor.mobile.domain.usecase.deposit

import com.dravilor.mobile.domain.usecase.deposit.model.DepositModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.GetDepositsUseCaseImpl
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.lang.reflect.Proxy

class GetDepositsUseCaseTest {

    // Answers getDeposits with the given model; the other calls are not made by this use case
    private fun remote(model: DepositModel) = Proxy.newProxyInstance(
        DepositsRemoteDataSource::class.java.classLoader,
        arrayOf(DepositsRemoteDataSource::class.java)
    ) { _, method, _ ->
        if (method.name == "getDeposits") model else throw UnsupportedOperationException(method.name)
    } as DepositsRemoteDataSource

    @Test
    fun depositsOfTheBankReachTheCaller() = runBlocking {
        // An empty deposit list is enough, since only the state decides between success and
        // failure here.
        val model = DepositModel(emptyList()).apply { stateItem = "success" }

        val results = GetDepositsUseCaseImpl(remote(model)).invoke(Unit).toList()

        assertEquals(1, results.size)
        // assertSame shows the caller receives the very model the remote returned, not a copy.
        assertSame(model, results.single().getOrThrow())
    }

    @Test
    fun errorAnswerFailsWithItsTextAndCode() = runBlocking {
        val model = DepositModel(emptyList()).apply {
            stateItem = "error"
            errorTextItem = "Deposit not found"
            codeItem = 101
        }

        val error = GetDepositsUseCaseImpl(remote(model)).invoke(Unit).toList().single().exceptionOrNull()!!

        assertEquals("Deposit not found", error.message)
        // The numeric code travels as the cause's message, as text: 101 becomes "101".
        assertEquals("101", error.cause?.message)
    }
}
