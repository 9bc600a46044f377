/*
 * Checks five loan application use cases against one proxy data source that logs each call and
 * returns a canned model chosen by method name. Apply, confirm, accept, decline and history must
 * pass their parameters through in order and unchanged. The product list reply is set to fail,
 * showing how an "error" reply becomes a failure.
 */
package com.dravilor.mobile.domain.usecase.loans.useCase

import com.dravilor.mobile.domain.usecase.loans.LoansRemoteDataSource
import com.dravilor.mobile.domain.usecase.loans.model.ApplyToLoanConfirmModel
import com.dravilor.mobile.domain.usecase.loans.model.CardsProductsModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanAmountModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanHistoryModel
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class LoanApplicationUseCasesTest {

    /**
     * Method name plus arguments for each call; dropLast(1) drops the suspend Continuation.
     */
    private val sent = mutableListOf<List<Any?>>()
    private val applied = LoanAmountModel(LoanAmountDataModel(31, "998901112233", "998901112233")).apply { stateItem = "success" }
    private val confirmed = ApplyToLoanConfirmModel(null).apply { stateItem = "success" }
    private val history = LoanHistoryModel(emptyList()).apply { stateItem = "success" }
    /**
     * The only reply with an "error" state, used by the last test.
     */
    private val products = CardsProductsModel(emptyList()).apply { stateItem = "error"; codeItem = 3; errorTextItem = "no products" }
    private val remote = Proxy.newProxyInstance(LoansRemoteDataSource::class.java.classLoader, arrayOf(LoansRemoteDataSource::class.java)) { _, m, args ->
        sent += listOf(m.name) + args.dropLast(1)
        // Methods not listed here throw UnsupportedOperationException, so a use case calling
        // anything else fails the test.
        when (m.name) {
            "applyToLoan" -> applied
            "confirmApplyToLoan", "acceptToLoan", "declineToLoan" -> confirmed
            "getLoanHistory" -> history
            "getLoanProducts" -> products
            else -> throw UnsupportedOperationException(m.name)
        }
    } as LoansRemoteDataSource

    @Test
    fun applyingSendsTheChosenProductAndReturnsTheApplication() = runBlocking {
        // A nested map of form fields; the test checks it reaches the data source unchanged.
        val fields = mapOf("income" to mapOf("value" to "5000000"))

        val result = ApplyToLoanUseCaseImpl(remote).execute(ApplyToLoanParams("P1", "12", "24", "00440", fields)).single()

        // Product id, the two term values and the loan code arrive in the order of the params,
        // with the fields last.
        assertEquals(listOf(listOf("applyToLoan", "P1", "12", "24", "00440", fields)), sent)
        assertSame(applied, result.getOrNull())
    }

    @Test
    fun confirmingSendsTheAmountDateAndCardsOfTheApplication() = runBlocking {
        val result = ConfirmApplyToLoanUseCaseImpl(remote).execute(ConfirmApplyToLoanParams("3000000", "31", "15", listOf("7"))).single()

        // The card ids are sent as a list.
        assertEquals(listOf(listOf("confirmApplyToLoan", "3000000", "31", "15", listOf("7"))), sent)
        assertSame(confirmed, result.getOrNull())
    }

    @Test
    fun acceptingAndDecliningSendTheApplicationId() = runBlocking {
        // Each of these use cases takes the application id as a plain string; single() only
        // requires exactly one emission.
        AcceptToLoanUseCaseImpl(remote).execute("31").single()
        DeclineToLoanUseCaseImpl(remote).execute("32").single()

        // The call order is kept: accept first, then decline.
        assertEquals(listOf(listOf("acceptToLoan", "31"), listOf("declineToLoan", "32")), sent)
    }

    @Test
    fun theLoanHistoryIsAskedForTheLoanAndPeriod() = runBlocking {
        val result = GetLoanHistoryUseCaseImpl(remote).execute(GetLoanHistoryParams("00440", "01.01.2026", "31.01.2026", "9", "C77")).single()

        // The loan code, the two dates, then the last two params, in that order.
        assertEquals(listOf(listOf("getLoanHistory", "00440", "01.01.2026", "31.01.2026", "9", "C77")), sent)
        assertSame(history, result.getOrNull())
    }

    @Test
    fun aRefusedProductListIsAFailureCarryingTheServerTextAndCode() = runBlocking {
        val failure = GetLoanProductsUseCaseImpl(remote).execute(Unit).single().exceptionOrNull()!!

        assertEquals("no products", failure.message)
        // Code 3 comes back as the cause's message "3".
        assertEquals("3", failure.cause?.message)
    }
}
