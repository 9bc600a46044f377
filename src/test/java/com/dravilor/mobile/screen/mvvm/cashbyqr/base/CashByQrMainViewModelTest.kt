/*
 * Exercises the cash-by-QR main view model in two ways: cancelling a withdrawal through
 * CashByQrUseCaseImpl over a proxied CashByQrService, and merging config data into its published
 * limits and OTP size. The proxy records each method name with its first argument and always
 * returns a successful Retrofit response. That response's state is read from the test's state
 * field and its errorText is fixed, so switching state to "error" turns the same call into a
 * refusal.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.base

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.CashByQrConfigDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.cashbyqr.model.config.CashByQrLimitDataItem
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
import com.dravilor.mobile.screen.mvvm.cashbyqr.success.model.CashByQrProblemResponse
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CashByQrMainViewModelTest {

    /**
     * Each entry is a method name paired with the first argument the proxy received.
     */
    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"

    private val api = Proxy.newProxyInstance(
        CashByQrService::class.java.classLoader, arrayOf(CashByQrService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name, args[0]))
        // Inside apply, a bare state would resolve to the response's own property. The this@ label
        // reads the test's field instead.
        Response.success(CashByQrProblemResponse("ok").apply { state = this@CashByQrMainViewModelTest.state; errorText = "Already dispensed" })
    } as CashByQrService

    private val viewModel = CashByQrMainViewModel(CashByQrUseCaseImpl(api))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun cancellingAWithdrawalSendsItsTransferId() = runBlocking {
        viewModel.cancelTransaction("t-1")
        withTimeout(5_000) { viewModel.cancelState.first { it is ResultHandlerState.Success } }

        // The transfer id is wrapped in a request object, so "t-1" has to arrive as
        // CashByQrOtpCheckRequest("t-1").
        assertEquals(listOf(listOf("cancelTransaction", CashByQrOtpCheckRequest("t-1"))), sent)
    }

    @Test
    fun aRefusedCancelBecomesTheErrorState() = runBlocking {
        // Only the state changes. The fixed errorText becomes the error message.
        state = "error"

        viewModel.cancelTransaction("t-1")
        val result = withTimeout(5_000) { viewModel.cancelState.first { it is ResultHandlerState.Error } }

        assertEquals("Already dispensed", (result as ResultHandlerState.Error).throwable.message)
    }

    /**
     * Worked case: the first config sets one daily limit and OTP size 4. The second omits limits
     * and sets OTP size 6. The result keeps the first limits but takes size 6.
     */
    @Test
    fun aConfigWithoutLimitsKeepsThePreviousLimitsButTakesTheNewOtpSize() {
        val limits = listOf(CashByQrLimitDataItem("daily", "5000000", "4000000", "UZS"))
        viewModel.setConfigData(CashByQrConfigDataItem(limits = limits, otpSize = 4))

        viewModel.setConfigData(CashByQrConfigDataItem(otpSize = 6))

        assertEquals(limits, viewModel.limitsState.value)
        assertEquals(6, viewModel.otpSize)
    }
}
