/*
 * Checks that the transfer history view model requests the first page of one transfer's history
 * through KoronaService. It also checks that a reply with state "error" becomes an Error state
 * holding the reply's errorText. The service is a recording proxy whose reply state is read from
 * the state field when each call is answered.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.korona

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.koronahistorylist.model.history.KoronaPayListRequest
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
class KoronaViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"

    /**
     * Each call is recorded as its method name plus every argument except the last.
     */
    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        Response.success(KoronaPayTransferHistoryResponse().apply { state = this@KoronaViewModelTest.state; errorText = "Session expired" })
    } as KoronaService

    private val viewModel = KoronaViewModel(KoronaPayUseCaseImp(api))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aSentTransfersHistoryIsAskedForByItsIdFromTheFirstPage() = runBlocking {
        // No transfer type is set here, so the "korona" expected in the recorded call is the view
        // model's default.
        viewModel.getTransferHistory("tr-7")
        withTimeout(5_000) { viewModel.transferHistoryState.first { it is ResultHandlerState.Success } }

        // Only page 0 and the transfer id are expected in the request; every other field stays at
        // its default.
        assertEquals(listOf(listOf("getTransferHistory", KoronaPayListRequest(page = 0, transferId = "tr-7"), "korona")), sent)
    }

    @Test
    fun aRefusedHistoryBecomesTheErrorState() = runBlocking {
        // Set before the call so the reply's state is "error" and the view model reports its
        // errorText as the throwable message.
        state = "error"

        viewModel.getTransferHistory("tr-7")
        val result = withTimeout(5_000) { viewModel.transferHistoryState.first { it is ResultHandlerState.Error } }

        assertEquals("Session expired", (result as ResultHandlerState.Error).throwable.message)
    }
}
