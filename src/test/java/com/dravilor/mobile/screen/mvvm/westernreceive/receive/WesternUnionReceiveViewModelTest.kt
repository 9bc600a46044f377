/*
 * Checks the receive view model. A found transfer becomes a success list of detail rows, an amount
 * that doesn't parse becomes the general error message, and confirming receipt sends the transfer
 * id. The service proxy logs each call and always answers success. ResUtil resolves strings
 * through a locale-manager proxy that returns the context it receives. showTransferDetails is read
 * straight after the call, with no wait.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.receive

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate.model.KPAmountCurrency
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SenderReceiverDataItem
import com.dravilor.mobile.screen.mvvm.westernreceive.receive.model.TransferDetailsRow
import com.dravilor.mobile.screen.mvvm.westernreceive.recipient.model.WesternUnionModifyDataItem
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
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
class WesternUnionReceiveViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private val context = RuntimeEnvironment.getApplication()

    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        Response.success(KoronaPayCreateTransferResponse().apply { state = "success" })
    } as KoronaService

    private val viewModel = WesternUnionReceiveViewModel(
        ResUtil(context, Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager),
        TextUtil(), KoronaPayUseCaseImp(api)
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aFoundTransferIsShownWithItsSentAmountAndSendersName() {
        val transfer = SearchTransferDataItem(
            sender = SenderReceiverDataItem(WesternUnionModifyDataItem(lastName = "Doe", firstName = "John", middleName = "")),
            sentAmount = KPAmountCurrency("10000", "USD")
        )

        // The second argument is null here. The rows are checked without waiting because the state
        // is read straight from value.
        viewModel.showTransferDetails(transfer, null)

        val rows = (viewModel.transferDetailsState.value as ResultHandlerState.Success).response
        // Only key-value rows are compared by value; title rows are counted separately below.
        val values = rows.filterIsInstance<TransferDetailsRow.WesternUnionKeyValueItem>().map { it.dataItem.value }
        // Amount "10000" USD is expected as "100.00 USD". The sender name is first, last and then
        // middle name, so the empty middle name leaves a trailing space.
        assertEquals(listOf("100.00 USD", "John Doe "), values)
        assertEquals(2, rows.filterIsInstance<TransferDetailsRow.WesternUnionTitleItem>().size)
    }

    @Test
    fun anUnreadableAmountIsShownAsTheGeneralError() {
        // "ten" is not a number, so no rows are built.
        viewModel.showTransferDetails(SearchTransferDataItem(sentAmount = KPAmountCurrency("ten", "USD")), null)

        val state = viewModel.transferDetailsState.value as ResultHandlerState.Error
        // The message is the app's oops string, resolved through ResUtil.
        assertEquals(context.getString(R.string.oops), state.throwable.message)
    }

    @Test
    fun receivingConfirmsTheFoundTransferById() = runBlocking {
        viewModel.confirmWesternTransferReceive("wu-3")
        withTimeout(5_000) { viewModel.westernReceiveConfirmState.first { it is ResultHandlerState.Success } }

        // The transfer id is wrapped in a KoronaPayTransferRequest.
        assertEquals(listOf(listOf<Any?>("wuReceiveConfirm", KoronaPayTransferRequest("wu-3"))), sent)
    }
}
