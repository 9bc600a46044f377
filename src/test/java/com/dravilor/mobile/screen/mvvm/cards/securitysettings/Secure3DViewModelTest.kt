/*
 * Drives the 3-D Secure view model through the real CardUseCaseImpl against a reflection proxy of
 * CardsService, so the requests sent and the states published are checked together. The proxy logs
 * each method name with its first argument, blocks on gate when one is set, and then returns a
 * successful Retrofit response carrying a preset state and errorText. The tests cover a status
 * check, a refused connect whose server text becomes the error, and a second check fired while the
 * first is still blocked.
 */
package com.dravilor.mobile.screen.mvvm.cards.securitysettings

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.CardsService
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.CheckStatusRequest
import com.dravilor.mobile.screen.mvvm.cards.securitysettings.model.CheckStatusResponse
import com.dravilor.mobile.usecase.card.CardUseCaseImpl
import java.lang.reflect.Proxy
import java.util.concurrent.CountDownLatch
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

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class Secure3DViewModelTest {

    /**
     * Shared by the proxy and the assertions. The proxy appends to it while holding a lock on the
     * list itself.
     */
    private val calls = mutableListOf<Pair<String, Any?>>()
    /**
     * When gate is null, the proxy answers at once. When it is a latch, every call waits inside
     * the proxy until the latch is counted down, which keeps a request in flight.
     */
    private var gate: CountDownLatch? = null

    /**
     * Each call builds a fresh proxy and view model. All of their responses carry the given state
     * and errorText. args[0] assumes that every service method called takes at least one argument.
     */
    private fun viewModel(state: String, errorText: String? = null): Secure3DViewModel {
        val answer = CheckStatusResponse().apply { this.state = state; this.errorText = errorText }
        val api = Proxy.newProxyInstance(
            CardsService::class.java.classLoader, arrayOf(CardsService::class.java)
        ) { _, method, args ->
            synchronized(calls) { calls.add(method.name to args[0]) }
            gate?.await()
            Response.success(answer)
        } as CardsService
        return Secure3DViewModel(CardUseCaseImpl(api))
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun checkingACardPublishesTheServersStatusForThatCard() = runBlocking {
        val viewModel = viewModel("success")

        viewModel.check3DStatus("42")
        // The predicate skips any state that is not Success, so the test waits for the result
        // itself.
        val state = withTimeout(5_000) { viewModel.secure3DStatusState.first { it is ResultHandlerState.Success } }

        // The request is compared by equality, so the use case must build CheckStatusRequest("42")
        // from the card id it was given.
        assertEquals(listOf("check3DStatus" to CheckStatusRequest("42")), calls)
        assertEquals("success", (state as ResultHandlerState.Success).response.state)
    }

    @Test
    fun aRefusedConnectBecomesTheErrorStateWithTheServersText() = runBlocking {
        val viewModel = viewModel("error", "Card is blocked")

        viewModel.connect3Dsecure("42")
        val state = withTimeout(5_000) { viewModel.connectState.first { it is ResultHandlerState.Error } }

        // single() also fails if connect produced more than one call.
        assertEquals("connect3DSecure", calls.single().first)
        // The server's "error" state surfaces as an Error whose throwable message is the server's
        // errorText.
        assertEquals("Card is blocked", (state as ResultHandlerState.Error).throwable.message)
    }

    @Test
    fun aSecondCheckWhileOneIsInFlightSendsNoSecondRequest() = runBlocking {
        // The latch is set before the view model is built, so the very first request blocks.
        gate = CountDownLatch(1)
        val viewModel = viewModel("success")

        viewModel.check3DStatus("42")
        viewModel.check3DStatus("42")
        // The gate opens only after both checks have been issued, so the second check arrives
        // while the first is still blocked in the proxy.
        gate!!.countDown()
        withTimeout(5_000) { viewModel.secure3DStatusState.first { it is ResultHandlerState.Success } }

        // Exactly one recorded call shows that the second check sent no request.
        assertEquals(1, calls.size)
    }
}
