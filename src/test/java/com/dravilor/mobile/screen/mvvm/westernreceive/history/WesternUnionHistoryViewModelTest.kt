/*
 * Checks paging and error handling for the transfer-history view model. The service proxy logs
 * each method together with a copy of its paging request and answers with pageSize empty items.
 * loadSent asks for one page of sent transfers, waits until the state leaves Loading, then calls
 * transferReadyState before the next load. A full page of 20 leads to a request for page 1, while
 * a short page stops further requests.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.history

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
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
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class WesternUnionHistoryViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"
    /**
     * Number of items in each fake reply. The tests treat 20 as a full page and 3 as a short one.
     */
    private var pageSize = 20

    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + (args[0] as KoronaPayListRequest).copy())
        Response.success(KoronaPayTransferHistoryResponse(List(pageSize) { KoronaPayTransferHistoryItem() })
            .apply { state = this@WesternUnionHistoryViewModelTest.state; errorText = "Service unavailable" })
    } as KoronaService

    private val viewModel = WesternUnionHistoryViewModel(KoronaPayUseCaseImp(api))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun loadSent() = runBlocking {
        viewModel.getTransferHistory()
        withTimeout(5_000) { viewModel.sentTransferHistoryState.first { it !is ResultHandlerState.Loading } }
        // Called after every load, before the next one starts.
        viewModel.transferReadyState()
    }

    @Test
    fun aFullPageOfSentTransfersIsKeptAndTheNextCallAsksForTheNextPage() {
        loadSent()
        // The second page comes back with only 3 items.
        pageSize = 3
        loadSent()

        assertEquals(
            listOf(listOf("getTransferHistory", KoronaPayListRequest(page = 0)), listOf("getTransferHistory", KoronaPayListRequest(page = 1))),
            sent
        )
        // 20 items from page 0 plus 3 from page 1 gives 23 kept items.
        assertEquals(23, viewModel.listData.size)
    }

    @Test
    fun afterAShortPageNoFurtherPageIsAskedFor() {
        pageSize = 3
        loadSent()
        // The first page was short, so this second call is expected to send nothing.
        loadSent()

        assertEquals(1, sent.size)
    }

    @Test
    fun aRefusedReceivedHistoryBecomesTheErrorState() = runBlocking {
        state = "error"

        viewModel.getReceivedTransferHistory()
        val result = withTimeout(5_000) { viewModel.receivedTransferHistoryState.first { it is ResultHandlerState.Error } }

        // Received history uses getWUReceiveHistory and also starts at page 0.
        assertEquals(listOf(listOf<Any?>("getWUReceiveHistory", KoronaPayListRequest(page = 0))), sent)
        assertEquals("Service unavailable", (result as ResultHandlerState.Error).throwable.message)
    }
}
