/*
 * Tests the history view model: paged loading through the real paged use case, with date headers
 * and split date and time, and the PDF export of a payment list. The fake data source records its
 * arguments and returns three items only when args[5] is 0L, so every later page is empty and
 * paging stops. The PDF use case is faked to record its parameter and return an empty flow. Main
 * is replaced in init before the view model is constructed.
 */
package com.dravilor.mobile.screen.history

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.history.HistoryDataSource
import com.dravilor.mobile.domain.usecase.history.usecase.GetPagedHistoryUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.HistoryModel
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCase
import com.dravilor.mobile.util.pdf.usecase.GetHistoryListAsPdfUseCaseParam
import com.dravilor.mobile.util.statement.HistoryStatementUtil
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {

    /**
     * Copy-on-write because paging may call the data source off the test thread.
     */
    private val asked = CopyOnWriteArrayList<List<Any?>>()
    private val pdfAsked = CopyOnWriteArrayList<GetHistoryListAsPdfUseCaseParam>()
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The locale manager returns the context it receives, so resources come from the test
     * application.
     */
    private val resUtil = ResUtil(app, answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] }))
    private val viewModel: HistoryViewModel

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
        viewModel = HistoryViewModel(
            GetPagedHistoryUseCaseImpl(answering<HistoryDataSource>("getMyHistory" to { args ->
                asked += args.toList().dropLast(1)
                // The first page carries two items dated 2025-01-02 and one dated 2025-01-01. A
                // date header is therefore expected on the first item and on the third.
                HistoryModel(if (args[5] == 0L) listOf(
                    HistoryDataModel(id = "1", date = "2025-01-02 10:00"),
                    HistoryDataModel(id = "2", date = "2025-01-02 09:00"),
                    HistoryDataModel(id = "3", date = "2025-01-01 18:30")
                ) else emptyList())
            })),
            resUtil, answering<GetHistoryListAsPdfUseCase>("invoke" to { pdfAsked += it[0] as GetHistoryListAsPdfUseCaseParam; emptyFlow<Any>() }),
            HistoryStatementUtil(resUtil, TextUtil(), DateTimeUtil(app, resUtil))
        )
    }

    @After
    fun tearDown() {
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    @Test
    fun theHistoryIsPagedFromTheFirstPageWithADateHeaderForEachDay() = runBlocking {
        // Kept so that the wait below can recognize a new PagingData by identity.
        val empty = viewModel.history.value
        viewModel.loadHistory("2025-01-01", "2025-01-31", listOf("p2p"), false, 0L)
        val paged = withTimeout(5_000) { viewModel.history.first { it !== empty } }

        // A presenter with no UI that only collects the PagingData. Its events are ignored, and
        // only its size and snapshot are read.
        val shown = object : PagingDataPresenter<HistoryDataModel>() {
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<HistoryDataModel>) {}
        }
        // collectFrom does not return by itself, so it runs in its own job, which is cancelled
        // once the items are in.
        val showing = launch(Dispatchers.Unconfined) { shown.collectFrom(paged) }
        // Polls every 10 ms until three items are present, and fails after 5 s.
        withTimeout(5_000) { while (shown.size < 3) delay(10) }
        showing.cancel()

        val items = shown.snapshot().items
        assertEquals(listOf(true, false, true), items.map { it.showDate })
        assertEquals(listOf("2025-01-02", "10:00"), listOf(items[0].dateString, items[0].timeString))
        // The fifth recorded argument is null because loadHistory was given no such value. The
        // sixth is the 0L it was given.
        assertEquals(listOf<Any?>("2025-01-01", "2025-01-31", listOf("p2p"), false, null, 0L), asked.first())
    }

    @Test
    fun aPaymentWithAnEmptyCommissionGoesIntoThePdfWithItsAmount() {
        // The nominal 150000 is in hundredths and is expected as 1 500.00 UZS, even though the
        // commission is blank.
        viewModel.saveHistoryPdf("History", listOf(
            HistoryDataModel(id = "1", date = "2025-01-02 10:00", opType = "debit", nominal = "150000", commission = "", currency = "UZS")
        ))

        assertEquals("1 500.00 UZS", pdfAsked.single().list.single().column4)
    }
}
