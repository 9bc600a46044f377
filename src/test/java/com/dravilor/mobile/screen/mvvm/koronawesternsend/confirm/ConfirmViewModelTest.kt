/*
 * Drives the confirmation view model against a KoronaService built with java.lang.reflect.Proxy,
 * which records every call and answers with a fixed transfer response. Each test sets the transfer
 * and confirm types, calls viewCreated to trigger the pre-confirmation and onConfirmClick to send
 * the code, and waits on the matching state flow before checking the recorded calls. The reply's
 * state is read from the mutable state field, so one test can turn every reply into a refusal.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.confirm

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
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
class ConfirmViewModelTest {

    /**
     * Holds one list per service call, the method name followed by its arguments, so assertions
     * check both the order of the calls and the exact requests.
     */
    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"
    private val context = RuntimeEnvironment.getApplication()

    /**
     * The handler drops the last argument, which for a suspend method is its Continuation, leaving
     * only the values the view model passed.
     */
    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        // Inside apply the bare state is the response's own property, so the test's field is
        // reached through the qualified this; errorText is set on every reply and becomes the
        // expected message when the state is "error".
        Response.success(KoronaPayCreateTransferResponse().apply { state = this@ConfirmViewModelTest.state; errorText = "Wrong code" })
    } as KoronaService

    private val viewModel = ConfirmViewModel(
        KoronaPayUseCaseImp(api),
        ResUtil(context, Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager)
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aNewTransferIsPreconfirmedOnOpenAndConfirmedWithTheSmsCode() = runBlocking {
        viewModel.setTransferType("korona")
        viewModel.setConfirmType("create_zk_transfer")

        viewModel.viewCreated(null, null, "tr-7", null)
        // first returns as soon as the flow holds a Success, and withTimeout fails the test if
        // that has not happened within five seconds.
        withTimeout(5_000) { viewModel.preConfirmState.first { it is ResultHandlerState.Success } }
        viewModel.onConfirmClick("123456", null, null, "tr-7", null)
        withTimeout(5_000) { viewModel.confirmState.first { it is ResultHandlerState.Success } }

        assertEquals(
            listOf(
                listOf("preConfirmTransfer", KoronaPayTransferRequest("tr-7"), "korona"),
                listOf("confirmTransfer", KoronaPayTransferRequest("tr-7", verificationCode = "123456"), "korona")
            ), sent
        )
    }

    @Test
    fun aWesternUnionReceiveGoesThroughTheReceiveEndpointsUnderItsOwnButton() = runBlocking {
        // No transfer type is set, and the receive calls are recorded with the request alone, so
        // this path sends no type.
        viewModel.setConfirmType("receive_wu_transfer")

        // The id is passed as the fourth argument here, where the first test used the third, and
        // the recorded requests carry it.
        viewModel.viewCreated(null, null, null, "wu-3")
        withTimeout(5_000) { viewModel.westernReceivePreConfirmState.first { it is ResultHandlerState.Success } }
        viewModel.onConfirmClick("123456", null, null, null, "wu-3")
        withTimeout(5_000) { viewModel.westernReceiveConfirmState.first { it is ResultHandlerState.Success } }

        assertEquals(context.getString(R.string.zk_receive_transfer), viewModel.confirmButtonTextState.value)
        assertEquals(
            listOf(
                listOf("wuReceivePreConfirm", KoronaPayTransferRequest("wu-3")),
                listOf("wuReceiveConfirm", KoronaPayTransferRequest("wu-3", verificationCode = "123456"))
            ), sent
        )
    }

    @Test
    fun aRefusedConfirmationBecomesTheErrorState() = runBlocking {
        // Set before the call so the proxy's reply carries the error state.
        state = "error"
        viewModel.setTransferType("korona")
        viewModel.setConfirmType("create_zk_transfer")

        // No pre-confirmation runs first; the Error state is expected to carry the reply's
        // errorText as its throwable message.
        viewModel.onConfirmClick("000000", null, null, "tr-7", null)
        val result = withTimeout(5_000) { viewModel.confirmState.first { it is ResultHandlerState.Error } }

        assertEquals("Wrong code", (result as ResultHandlerState.Error).throwable.message)
    }
}
