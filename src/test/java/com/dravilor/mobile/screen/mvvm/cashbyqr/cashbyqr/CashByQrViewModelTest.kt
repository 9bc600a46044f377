/*
 * Tests the cash-by-QR start view model: starting a session from a scanned code, and checking
 * whether any usable card is cached. Both fakes write into one calls list. A CashByQrService proxy
 * answers with a session response whose state follows the state field. A UserCardsLocalDataSource
 * proxy returns an empty list for every call. With no cards cached, haveCardsInCache must return
 * false, and the vendor filter it passed is read back from the recorded call.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.start.CashByQrStartSessionResponse
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCaseImpl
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CashByQrViewModelTest {

    /**
     * Shared by both proxies. Each entry is a method name and its first argument, so one list
     * shows every call made in order.
     */
    private val calls = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"

    private val api = Proxy.newProxyInstance(
        CashByQrService::class.java.classLoader, arrayOf(CashByQrService::class.java)
    ) { _, method, args ->
        calls.add(listOf(method.name, args[0]))
        // The qualified this@ is needed because a bare state inside apply would mean the
        // response's own field.
        Response.success(CashByQrStartSessionResponse().apply { state = this@CashByQrViewModelTest.state; errorText = "ATM is offline" })
    } as CashByQrService

    private val local = Proxy.newProxyInstance(
        UserCardsLocalDataSource::class.java.classLoader, arrayOf(UserCardsLocalDataSource::class.java)
    ) { _, method, args ->
        calls.add(listOf(method.name, args[0]))
        // An empty list for every query means the cache never holds a card.
        emptyList<Any>()
    } as UserCardsLocalDataSource

    private val viewModel = CashByQrViewModel(CashByQrUseCaseImpl(api), local)

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aScannedAtmCodeStartsASessionWithThatCode() = runBlocking {
        // The scanned string is passed unchanged into the session request.
        viewModel.startSession("ATM:0042:abc")
        withTimeout(5_000) { viewModel.startSessionState.first { it is ResultHandlerState.Success } }

        assertEquals(listOf(listOf("startSession", CashByQrStartSessionRequest("ATM:0042:abc"))), calls)
    }

    @Test
    fun aRefusedSessionBecomesTheErrorState() = runBlocking {
        // Switching to "error" makes the same response a refusal, whose fixed errorText becomes
        // the message.
        state = "error"

        viewModel.startSession("ATM:0042:abc")
        val result = withTimeout(5_000) { viewModel.startSessionState.first { it is ResultHandlerState.Error } }

        assertEquals("ATM is offline", (result as ResultHandlerState.Error).throwable.message)
    }

    @Test
    fun onlyCachedCardsOfKnownVendorsOtherThanAttoCount() = runBlocking {
        // haveCardsInCache is called directly and returns its answer, so its single local query is
        // already recorded.
        assertFalse(viewModel.haveCardsInCache())

        // single() proves that exactly one call was made. Index 1 is its first argument, the
        // vendor list.
        val vendors = calls.single()[1] as List<*>
        // Lists compare element by element, so both the set of vendors and their order are fixed.
        assertEquals(
            listOf(UserCardVendor.VISA, UserCardVendor.MC, UserCardVendor.CUP, UserCardVendor.UZCARD,
                UserCardVendor.HUMO, UserCardVendor.VISA_SUM), vendors
        )
    }
}
