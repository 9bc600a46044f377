/*
 * Checks the PUBG top-up history list as a screen would see it. The view model's paged items come
 * from a real paging use case over a recording fake remote. They are fed into a bare
 * PagingDataPresenter and read back once the first page has arrived. Each test gives one bank
 * page, then checks the item mapping and the request sent for card 31.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.dialogs.history

import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashbackPUBG.model.PUBGHistoryItemUiModel
import com.dravilor.mobile.i_credit_card.domain.PUBGCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.history.GetPagedPUBGHistoryUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel
import com.dravilor.mobile.i_credit_card.domain.model.PUBGHistoryItemModel.Status
import com.dravilor.mobile.screen.recorder
import com.velmerix.utils.dateTime.impl.DateTimeFormattingUtilsImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PUBGHistoryViewModelTest {

    /**
     * A thread-safe list, since the remote is called from paging coroutines while the test thread
     * reads the log.
     */
    private val asked = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    /**
     * Collects outside runBlocking, so firstPage can return while collection goes on; tearDown
     * cancels it.
     */
    private val collector = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() {
        collector.cancel()
        Dispatchers.resetMain()
    }

    /** The history's first page as the sheet's list shows it, for a bank answering each page with [page]. */
    private fun firstPage(page: List<PUBGHistoryItemModel>): List<PUBGHistoryItemUiModel> = runBlocking {
        val remote = recorder<PUBGCardRemoteDataSource>(asked) { _, _ -> page }
        val viewModel = PUBGHistoryViewModel(
            SavedStateHandle(mapOf("cardId" to 31L)), GetPagedPUBGHistoryUseCaseImpl(remote), DateTimeFormattingUtilsImpl()
        )
        val list = object : PagingDataPresenter<PUBGHistoryItemUiModel>(Dispatchers.Unconfined) {
            // With no list UI here, presentation events are ignored; the test reads snapshot()
            // instead.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<PUBGHistoryItemUiModel>) = Unit
        }
        // collectLatest drops an older PagingData when a newer one arrives.
        collector.launch { viewModel.pagedHistoryItems.collectLatest { list.collectFrom(it) } }
        // Polls until the presenter holds as many items as the given page, or fails after five
        // seconds.
        withTimeout(5_000) { while (list.size < page.size) delay(10) }
        list.snapshot().items
    }

    @Test
    fun theCardsTopUpsAreListedWithTheirUcAndStatus() {
        val shown = firstPage(listOf(PUBGHistoryItemModel(1800, "5123456", null, Status.Success)))

        // 1800 is shown with a space as thousands separator, "1 800", and the null third value
        // comes out as the empty last field.
        assertEquals(listOf(PUBGHistoryItemUiModel("1 800", "5123456", Status.Success, "")), shown)
        // The first request is for card 31L, page 0.
        assertEquals(listOf("getTopUpHistory" to listOf<Any>(31L, 0)), asked.map { it.first to it.second.take(2) })
    }

    @Test
    fun aTopUpWithoutAStatusIsShownAsFailed() {
        val shown = firstPage(listOf(PUBGHistoryItemModel(60, "5123456", null, null)))

        // A null status is mapped to Status.Error.
        assertEquals(Status.Error, shown.single().status)
    }
}
