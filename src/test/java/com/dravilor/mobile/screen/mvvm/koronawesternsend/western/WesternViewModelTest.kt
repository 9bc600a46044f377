/*
 * Tests WesternViewModel against a KoronaService built with java.lang.reflect.Proxy, which records
 * every service call instead of sending it. The proxy adds the method name and its arguments to
 * sent. It answers with a limits or history response whose state comes from the mutable state
 * field and whose errorText is fixed. Each test starts a view model request, waits up to five
 * seconds for the matching state flow to reach Success or Error, then checks the recorded calls or
 * the error message. The fields are read when the proxy is called, so a test changes them before
 * it starts the request.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.western

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.historydetails.model.WesternConfigRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryItem
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayTransferHistoryResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.limit.KoronaPayLimitResponse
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
class WesternViewModelTest {

    /**
     * Each entry is one recorded call: the method name followed by its arguments. The list is
     * thread-safe because the proxy may add to it from the coroutine's thread while the test
     * thread reads it.
     */
    private val sent = CopyOnWriteArrayList<List<Any?>>()
    /**
     * Copied into every response's state; a test sets it to error before the call to make the view
     * model report ResultHandlerState.Error.
     */
    private var state = "success"
    /**
     * Returned as the history payload of every history response; setting it to null gives a
     * response with no data.
     */
    private var history: List<KoronaPayTransferHistoryItem>? = listOf(KoronaPayTransferHistoryItem())

    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        // getLimits gets a limits response; every other method gets a history response, including
        // both history endpoints.
        val body = if (method.name == "getLimits") KoronaPayLimitResponse()
        else KoronaPayTransferHistoryResponse(history)
        Response.success(body.apply { state = this@WesternViewModelTest.state; errorText = "No such transfer" })
    } as KoronaService

    /**
     * JUnit creates a new test instance for each test method, so the view model, sent and the
     * fields start fresh each time.
     */
    private val viewModel = WesternViewModel(KoronaPayUseCaseImp(api))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theConfigIsAskedForAtTheWesternUnionConfigEndpointWithThePurpose() = runBlocking {
        viewModel.getWesternConfigs("family")
        // Waiting for Success makes sure the proxy has run before sent is checked, and the timeout
        // stops a test that never finishes from hanging the run.
        withTimeout(5_000) { viewModel.configState.first { it is ResultHandlerState.Success } }

        assertEquals(listOf(listOf("getLimits", "wu", "config", WesternConfigRequest("family"))), sent)
    }

    @Test
    fun typeTwoLoadsTheSentHistoryAndAnyOtherTypeTheReceivedOne() = runBlocking {
        viewModel.getTransferHistory("tr-1", type = 2)
        withTimeout(5_000) { viewModel.transferHistoryState.first { it is ResultHandlerState.Success } }
        // Moves the state off Success between the two requests; without this, the second first { }
        // could return the first request's Success at once.
        viewModel.setReadyState()
        viewModel.getTransferHistory("tr-2", type = 1)
        withTimeout(5_000) { viewModel.transferHistoryState.first { it is ResultHandlerState.Success } }

        // type 2 calls getTransferHistory with wu as an extra argument, and type 1 calls
        // getWUReceiveHistory with only the request; each request carries its own transfer id.
        assertEquals(
            listOf(
                listOf("getTransferHistory", KoronaPayListRequest(transferId = "tr-1"), "wu"),
                listOf<Any?>("getWUReceiveHistory", KoronaPayListRequest(transferId = "tr-2"))
            ),
            sent
        )
    }

    @Test
    fun aRefusedReceivedHistoryBecomesTheErrorState() = runBlocking {
        state = "error"

        viewModel.getTransferHistory("tr-2", type = 1)
        val result = withTimeout(5_000) { viewModel.transferHistoryState.first { it is ResultHandlerState.Error } }

        // The Error's throwable message is the response's errorText, so the text the service sent
        // reaches the view model's state.
        assertEquals("No such transfer", (result as ResultHandlerState.Error).throwable.message)
    }

    @Test
    fun aSentHistoryWithNoDataIsAnsweredAndTheNextRequestGoesOut() = runBlocking {
        // With a null history the sent-history response has no items; the test checks that this
        // still ends in Success and lets a second request go out.
        history = null

        viewModel.getTransferHistory("tr-1", type = 2)
        withTimeout(5_000) { viewModel.transferHistoryState.first { it is ResultHandlerState.Success } }
        viewModel.getTransferHistory("tr-2", type = 2)

        // Two recorded calls: the first request and the second one, made after the first was
        // answered.
        assertEquals(2, sent.size)
    }
}
