/*
 * Checks that a refund sends the transfer id, the card id and its source type to KoronaService
 * under the transfer type the test sets. It also checks that a reply with state "error" becomes an
 * Error state holding the reply's errorText. The service is a recording proxy whose reply state is
 * read from the state field when each call is answered.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.refund

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.KoronaService
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.mvvm.koronawesternsend.recipient.model.KoronaPayTransferRequest
import com.dravilor.mobile.screen.mvvm.koronawesternsend.refund.model.KoronaPayRefundResponse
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
class RefundViewModelTest {

    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"

    private val api = Proxy.newProxyInstance(
        KoronaService::class.java.classLoader, arrayOf(KoronaService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name) + args.dropLast(1))
        // errorText is set on every reply and becomes the expected error message when the state is
        // "error".
        Response.success(KoronaPayRefundResponse().apply { state = this@RefundViewModelTest.state; errorText = "Already paid out" })
    } as KoronaService

    /**
     * The locale manager hands back whatever Context it is given.
     */
    private val viewModel = RuntimeEnvironment.getApplication().let { context ->
        val locale = Proxy.newProxyInstance(
            IpakLocaleManager::class.java.classLoader, arrayOf(IpakLocaleManager::class.java)
        ) { _, _, args -> args[0] as Context } as IpakLocaleManager
        // The source lookup use case throws if it is called, so any refund path that reaches it
        // fails these tests.
        RefundViewModel(
            KoronaPayUseCaseImp(api), ResUtil(context, locale), CardsHelper(),
            object : FindSourceFromDBUseCase {
                override suspend fun execute(param: Long): UserSource = error("not used")
            }, TextUtil()
        )
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aRefundSendsTheTransferAndTheCardToReturnItToUnderTheChosenType() = runBlocking {
        viewModel.setTransferType("wu")

        // The three arguments reappear in the same order in the request, and "wu" from
        // setTransferType is sent with it.
        viewModel.refundTransfer("tr-7", "9", "card")
        withTimeout(5_000) { viewModel.refundState.first { it is ResultHandlerState.Success } }

        assertEquals(listOf(listOf("refundTransfer", KoronaPayTransferRequest("tr-7", "9", "card"), "wu")), sent)
    }

    @Test
    fun aRefusedRefundBecomesTheErrorState() = runBlocking {
        // Set before the call; JUnit builds a new instance per test, so the first test still gets
        // "success".
        state = "error"
        viewModel.setTransferType("korona")

        viewModel.refundTransfer("tr-7", "9", "card")
        val result = withTimeout(5_000) { viewModel.refundState.first { it is ResultHandlerState.Error } }

        assertEquals("Already paid out", (result as ResultHandlerState.Error).throwable.message)
    }
}
