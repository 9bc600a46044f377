/*
 * Checks that the cash-by-QR success view model reports a withdrawal problem for a transfer id and
 * surfaces a refusal as an error. The service proxy stores the first argument of every call, so
 * the test sees the request object exactly as built. It replies with the current state and
 * errorText "Try later". ResUtil gets the test application and a locale manager proxy that returns
 * whatever context it is given.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.success

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemResponse
import com.dravilor.mobile.usecase.cashbyqr.CashByQrUseCaseImpl
import com.dravilor.mobile.util.ResUtil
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
import org.robolectric.RuntimeEnvironment
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CashByQrSuccessViewModelTest {

    /**
     * Copy-on-write so that arguments recorded off the test thread are visible to the assertions.
     */
    private val sent = CopyOnWriteArrayList<Any?>()
    private var state = "success"
    private val context = RuntimeEnvironment.getApplication()

    private val api = Proxy.newProxyInstance(
        CashByQrService::class.java.classLoader, arrayOf(CashByQrService::class.java)
    ) { _, _, args ->
        sent.add(args[0])
        // The reply's state comes from the test's state field at call time. errorText is what an
        // error state should carry as its message.
        Response.success(CashByQrProblemResponse("accepted").apply { state = this@CashByQrSuccessViewModelTest.state; errorText = "Try later" })
    } as CashByQrService

    /**
     * Every locale manager method answers with its first argument cast to Context.
     */
    private val viewModel = CashByQrSuccessViewModel(
        CashByQrUseCaseImpl(api),
        ResUtil(context, Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager)
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aWithdrawalProblemIsReportedForThatTransfer() = runBlocking {
        viewModel.sendProblem("t-1")
        withTimeout(5_000) { viewModel.problemState.first { it is ResultHandlerState.Success } }

        // The view model fills in the fixed problem text and type itself; only the transfer id
        // comes from the caller.
        assertEquals(listOf(CashByQrProblemDataItem("t-1", "Withdraw problem", "withdraw")), sent)
    }

    @Test
    fun aRefusedReportBecomesTheErrorState() = runBlocking {
        // Set before sendProblem so that the single service call already sees it.
        state = "error"

        viewModel.sendProblem("t-1")
        val result = withTimeout(5_000) { viewModel.problemState.first { it is ResultHandlerState.Error } }

        assertEquals("Try later", (result as ResultHandlerState.Error).throwable.message)
    }
}
