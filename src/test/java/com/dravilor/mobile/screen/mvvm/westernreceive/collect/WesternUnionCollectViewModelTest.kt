/*
 * Checks the search step of receiving a transfer. A search sends one request built from the
 * control number, the amount, the chosen country and the receiving card. A refusal becomes an
 * error state, and a control number that doesn't parse still sends a request, with an empty
 * number. The find button turns on only when every input is present. The service proxy logs just
 * the first argument of each call, and the state field decides the outcome of every reply.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.collect

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.screen.mvvm.koronawesternsend.country.model.KoronaPayCountryItem
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferRequest
import com.dravilor.mobile.screen.mvvm.westernreceive.collect.model.SearchTransferResponse
import com.dravilor.mobile.usecase.zk.KoronaPayUseCaseImp
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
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
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Response
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class WesternUnionCollectViewModelTest {

    /**
     * In the assertions only the first value, id 9L, matters; it appears as source "9" in the
     * request.
     */
    private val card = IpakMiniCardParams(
        9L, "Salary", "8600 12** **** 1234", "500", "UZS", "", 0, "", true, false, 0, true, 0,
        true, false, false, false, false, "", "", false, false, true, false, false, true
    )
    /**
     * Holds the raw first argument of each call, which is the search request.
     */
    private val sent = CopyOnWriteArrayList<Any?>()
    private var state = "success"

    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, _, args ->
        sent.add(args[0])
        // Every reply takes the current state and the error text "Transfer not found".
        Response.success(SearchTransferResponse().apply { state = this@WesternUnionCollectViewModelTest.state; errorText = "Transfer not found" })
    } as KoronaService

    private val viewModel = WesternUnionCollectViewModel(KoronaPayUseCaseImp(api))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun searchingSendsTheControlNumberAmountCountryAndReceivingCard() = runBlocking {
        // The country id "840" is expected as the number 840 in the request.
        viewModel.setCountry(KoronaPayCountryItem(id = "840"))
        viewModel.setSourceParams(card)

        viewModel.searchTransfer("1234567890", 10000)
        withTimeout(5_000) { viewModel.searchTransferState.first { it is ResultHandlerState.Success } }

        // Expected request: country 840, control number "1234567890" as a Long, amount 10000 as a
        // Long, source "9" and source type "card".
        assertEquals(listOf(SearchTransferRequest(840, 1234567890L, 10000L, "9", "card")), sent)
    }

    @Test
    fun aTransferTheServerCannotFindBecomesTheErrorState() = runBlocking {
        state = "error"
        // No country is set here; the refusal doesn't depend on one.
        viewModel.setSourceParams(card)

        viewModel.searchTransfer("1234567890", 10000)
        val result = withTimeout(5_000) { viewModel.searchTransferState.first { it is ResultHandlerState.Error } }

        assertEquals("Transfer not found", (result as ResultHandlerState.Error).throwable.message)
    }

    @Test
    fun aControlNumberThatIsNotANumberEndsInTheErrorStateAndALaterSearchIsSent() = runBlocking {
        state = "error"
        viewModel.setSourceParams(card)

        // The last character is the letter O, so the number doesn't parse. The request is still
        // sent, with a null mtcn.
        viewModel.searchTransfer("123456789O", 10000)
        withTimeout(5_000) { viewModel.searchTransferState.first { it is ResultHandlerState.Error } }
        // setReadyState runs between the two searches, and the test expects the second search to
        // be sent after it.
        viewModel.setReadyState()
        viewModel.searchTransfer("1234567890", 10000)
        withTimeout(5_000) { viewModel.searchTransferState.first { it is ResultHandlerState.Error } }

        // Each logged request's mtcn in order: null from the unparseable number, then 1234567890.
        assertEquals(listOf(null, 1234567890L), sent.map { (it as SearchTransferRequest).mtcn })
    }

    @Test
    fun theFindButtonWaitsForCodeAmountCountryAndCard() {
        viewModel.setSourceParams(card)
        viewModel.activateFindButton("1234567890", "100")
        // The country is missing, so the button stays off.
        assertFalse(viewModel.findButtonState.value)

        viewModel.setCountry(KoronaPayCountryItem(id = "840"))
        viewModel.activateFindButton("1234567890", "")
        // The amount is empty, so the button stays off even though the country is set.
        assertFalse(viewModel.findButtonState.value)

        viewModel.activateFindButton("1234567890", "100")
        assertTrue(viewModel.findButtonState.value)
    }
}
