/*
 * Covers LoanGraphPresenter in its two modes. With calculator parameters it works out the schedule
 * itself. With a stored loan id it reads the loan from the fake database and requests the schedule
 * from a fake bank API. open() wires the collaborators before attaching the recording view, and
 * graph() waits for the latest showGraph call.
 */
package com.dravilor.mobile.screen.loan.graph

import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.LoanGraphRequest
import com.dravilor.mobile.domain.usecase.loans.LoansDbDataSource
import com.dravilor.mobile.domain.usecase.loans.model.AutoPayModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanDataModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanGraphDataItemModel
import com.dravilor.mobile.domain.usecase.loans.model.LoanInfoModel
import com.dravilor.mobile.domain.usecase.loans.useCase.db.GetLoanByIdDbUseCaseImpl
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.usecase.loans.LoansUseCaseImpl
import com.dravilor.mobile.util.loan.LoanParams
import com.dravilor.mobile.util.loan.LoanType
import java.math.BigDecimal
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoanGraphPresenterTest {

    /**
     * showGraph arrives from another thread while graph() polls, hence a copy-on-write list.
     */
    private val calls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Holds each fake API call with its arguments; the calculator tests expect it to stay empty.
     */
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<LoanGraphView>(calls) // Moxy holds attached views weakly
    /**
     * The only loan the fake database knows: id 77, customer c1, amount 5 000 000.
     */
    private val stored = LoanDataModel(
        5_000_000, AutoPayModel(0, "", false), emptyList(), 0, "", "", "UZS", 77, "c1", null, null,
        LoanInfoModel(0, 0, 0, 0, 0, 0, 0, 0, 0, "", 0), null, null
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun open(loanId: Long?, params: LoanParams?) = LoanGraphPresenter(loanId, params).apply {
        schedulerProvider = TestSchedulers
        // The server rows come newest first, so the stored-loan test shows the presenter sorting
        // them by date.
        loansUseCase = LoansUseCaseImpl(bankApi(apiCalls, mapOf("getLoanGraph" to """{"state":"success","data":[
            {"date":"2025-02-01","total_amount":300,"main_amount":200,"remain_amount":0,"percent_amount":100},
            {"date":"2025-01-01","total_amount":310,"main_amount":200,"remain_amount":200,"percent_amount":110}]}""")),
            TestSchedulers)
        // Returns the stored loan only when asked for id 77, and null for any other id.
        getLoanByIdDbUseCase = GetLoanByIdDbUseCaseImpl(answering<LoansDbDataSource>(
            "getLoanById" to { args -> stored.takeIf { it.id == args[0] } }
        ))
        attachView(view)
    }

    /** The stored loan is read on the IO dispatcher (flowOn), so the graph comes from that thread. */
    private fun graph(): List<*> {
        // Makes up to 500 tries 10 ms apart, about 5 seconds, and takes the most recent graph
        // shown.
        repeat(500) { calls.lastOrNull { it.first == "showGraph" }?.let { return it.second[0] as List<*> }; Thread.sleep(10) }
        error("no graph shown")
    }

    @Test
    fun theCalculatorsScheduleIsWorkedOutHereWithATotalsRowAndNoServerCall() {
        // 1 200 000 over 12 months at 24 percent gives 12 monthly rows plus a totals row. That
        // row's main amount, 120 000 000, is the principal in hundredths, and its interest equals
        // the sum of the monthly interest.
        open(0, LoanParams(LoanType.LOAN_TYPE_ANNUITY, BigDecimal(1_200_000), Date(), 12, 0, 1, 2, BigDecimal(24)))

        val rows = graph().map { it as LoanGraphDataItemModel }
        assertEquals(13, rows.size)
        assertEquals("Итого" to 120_000_000L, rows.last().date to rows.last().mainAmount)
        assertEquals(rows.last().percentAmount, rows.dropLast(1).sumOf { it.percentAmount })
        assertEquals(0, apiCalls.size)
    }

    @Test
    fun theCalculatorsScheduleKeepsTheCentsOfEachAmount() {
        open(0, LoanParams(LoanType.LOAN_TYPE_ANNUITY, BigDecimal(1_000_000), Date(), 12, 0, 1, 2, BigDecimal(25)))

        // First month's interest is 1 000 000 × 25 / 100 / 12 = 20 833.33, kept as 2 083 333
        // hundredths rather than rounded to whole units.
        assertEquals(2_083_333L, (graph().first() as LoanGraphDataItemModel).percentAmount)
    }

    @Test
    fun aStoredLoansScheduleIsAskedOfTheServerAndShownByDate() {
        open(77, null)

        assertEquals(listOf("2025-01-01", "2025-02-01"), graph().map { (it as LoanGraphDataItemModel).date })
        // Exactly one request, built from the stored loan's customer, id and amount.
        val request = apiCalls.single().second[0] as LoanGraphRequest
        assertEquals(listOf<Any?>("c1", 77, 5_000_000L), listOf(request.customerId, request.loanId, request.loanAmount))
    }
}
