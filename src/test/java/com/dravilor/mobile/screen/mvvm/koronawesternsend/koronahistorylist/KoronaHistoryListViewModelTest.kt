/*
 * Tests the paged history list by collecting the view model's pager into a PagingDataPresenter
 * until the first page arrives. The recorded KoronaService calls then show the request that page
 * was loaded with. Every reply holds one history item with a fixed timestamp, so the same item
 * also shows how dates are split and formatted for display.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist

import android.content.Context
import androidx.paging.PagingDataEvent
import androidx.paging.PagingDataPresenter
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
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
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class KoronaHistoryListViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private val context = RuntimeEnvironment.getApplication()

    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        Response.success(KoronaPayTransferHistoryResponse(listOf(KoronaPayTransferHistoryItem(date = "2024-01-05 10:30:15")))
            .apply { state = "success" })
    } as KoronaService

    private val resUtil = ResUtil(context, Proxy.newProxyInstance(
        IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
    ) { _, _, args -> args[0] as Context } as IpakLocaleManager)

    /**
     * Built in setUp after setMain has run, so anything the constructor starts uses the dispatcher
     * just installed.
     */
    private lateinit var viewModel: KoronaHistoryListViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        viewModel = KoronaHistoryListViewModel(KoronaPayUseCaseImp(api), TextUtil(), DateTimeUtil(context, resUtil))
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Collects the first PagingData from pager into a presenter and polls every 10 ms until it
     * holds an item, failing after five seconds. It then cancels the collector so that
     * runBlocking, which waits for its child jobs, can return.
     */
    private fun firstPage(): List<KoronaPayTransferHistoryItem> = runBlocking {
        val presenter = object : PagingDataPresenter<KoronaPayTransferHistoryItem>() {
            // Nothing is displayed in these tests and only the snapshot is read, so presenter
            // events are ignored.
            override suspend fun presentPagingDataEvent(event: PagingDataEvent<KoronaPayTransferHistoryItem>) {}
        }
        val job = launch(Dispatchers.Main) { presenter.collectFrom(viewModel.pager.first()) }
        withTimeout(5_000) { while (presenter.size == 0) delay(10) }
        job.cancel()
        presenter.snapshot().items
    }

    @Test
    fun theFirstPageIsAskedForWithTheFilterAndItsDatesAreSplitAndFormatted() {
        viewModel.onFilterChange(arrayListOf("accepted"), "2024-01-01", "2024-01-31")

        val item = firstPage().single()

        assertEquals(
            listOf(listOf("getTransferHistory",
                KoronaPayListRequest(page = 0, status = arrayListOf("accepted"), startDate = "2024-01-01", endDate = "2024-01-31"),
                "korona")),
            sent
        )
        // The year-first timestamp comes back as a day.month.year date and an hours:minutes time
        // with the seconds dropped; showDate is true for this, the only item.
        assertEquals(listOf(true, "05.01.2024", "10:30"), listOf(item.showDate, item.dateString, item.timeString))
    }

    @Test
    fun aSingleTransferIdDropsTheStatusAndDateFilters() {
        viewModel.onFilterChange(arrayListOf("accepted"), "2024-01-01", "2024-01-31")
        // This is set after the filter, yet the request carries only the transfer id, so single-id
        // mode replaces the status and date filters instead of merging with them.
        viewModel.setSingeTransferId("tr-9")

        firstPage()

        // single also asserts that the first page needed exactly one service call.
        assertEquals(KoronaPayListRequest(page = 0, transferId = "tr-9"), sent.single()[1])
    }
}
