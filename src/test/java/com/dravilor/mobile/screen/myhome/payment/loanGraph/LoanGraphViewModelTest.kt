/*
 * Loads a loan's repayment schedule through the real schedule use case over a reflective server
 * proxy that records the request values. It then checks the items shown and the error path.
 * Results arrive asynchronously on loansGraphItems, which stays null until a successful answer
 * arrives. An error answer is expected to fire viewState's error event instead.
 */
package com.dravilor.mobile.screen.myhome.payment.loanGraph

import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphModel
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanGraphUseCaseParams
import com.dravilor.mobile.usecase.loans.LoansUseCase
import com.dravilor.mobile.util.pdf.usecase.GetLoanGraphAsPdfUseCase
import com.dravilor.mobile.util.scheduler.SchedulerProvider
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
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

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class LoanGraphViewModelTest {

    /**
     * Request values of the last server call, with its final argument dropped so only the three
     * parameters are compared.
     */
    private var asked: List<Any?> = emptyList()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Dynamic proxy for interface T that hands each call's method name and arguments to answer,
     * with an empty array when there are none.
     */
    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    /**
     * Every item carries the same 1000, 900 and 100; only the date and the remainder vary.
     */
    private fun item(date: String, remain: Long) = LoanGraphDataItemModel(date, 1000, "planned", 900, remain, 100)

    // The loans, scheduler and PDF parts take no part in loading the schedule and are never called.
    private fun viewModel(answer: LoanGraphModel) = LoanGraphViewModel(
        GetLoanGraphUseCaseImpl(boundary<MyHomeRemoteDataSource> { _, args -> asked = args.dropLast(1); answer }),
        boundary<LoansUseCase> { _, _ -> error("unused") }, boundary<SchedulerProvider> { _, _ -> error("unused") },
        boundary<GetLoanGraphAsPdfUseCase> { _, _ -> error("unused") }
    )

    @Test
    fun theScheduleIsShownWithRemaindersThatReachZeroAtTheLastPayment() {
        val viewModel = viewModel(LoanGraphModel(listOf(item("2027-01", 3000), item("2027-02", 2000), item("2027-03", 1000))))

        // "C1", 77 and 300_000 should reach the server unchanged.
        viewModel.getLoansItems(GetLoanGraphUseCaseParams("C1", 77, 300_000))
        // Waits for the first non-null list, failing after 5 s.
        val items = runBlocking { withTimeout(5_000) { viewModel.loansGraphItems.first { it != null } } }

        // Each shown remainder is 1000 below the answered one: 3000 → 2000, 2000 → 1000, 1000 → 0,
        // so the last payment clears the loan.
        assertEquals(listOf(2000L, 1000L, 0L), items!!.map { it.remainAmount })
        // 300_000 arrives at the server as a Long.
        assertEquals(listOf("C1", 77, 300_000L), asked)
    }

    @Test
    fun anErrorAnswerBecomesTheErrorState() {
        // An error answer that still carries an empty list.
        val viewModel = viewModel(LoanGraphModel(emptyList()).apply { stateItem = "error"; errorTextItem = "Loan not found" })

        viewModel.getLoansItems(GetLoanGraphUseCaseParams("C1", 77, 300_000))
        val state = runBlocking {
            withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }
        }

        assertEquals("Loan not found", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
        // After an error, the list stays null rather than becoming an empty list.
        assertEquals(null, viewModel.loansGraphItems.value)
    }
}
