/*
 * Checks that the confirm-transfer view model first sends a prepare request and then a confirm
 * request through the transfers service, and that a refused prepare reply becomes an error state.
 * The service and the local card store are both reflective proxies that log every call into lists,
 * and the tests compare those lists. preTransfer has to succeed before confirmTransfer is called,
 * because the confirm request is expected to be the prepared request with the code added. The
 * shared state field decides whether each fake reply reports success or refusal.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.confirm

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.VisaTransfersService
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.calculate.model.VisaDirectCalculateDataItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.recipientinfobycard.model.VisaDirectRecipientInfoItem
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectConfirmTransferResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectPreTransferResponse
import com.dravilor.mobile.screen.mvvm.visatransfers.visadirectsend.transfer.model.VisaDirectTransferRequest
import com.dravilor.mobile.usecase.visadirect.VisaDirectUseCaseImpl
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
class VisaDirectConfirmTransferViewModelTest {

    /**
     * Each entry holds the method name, its first argument and a copy of the transfer request. It
     * is a copy-on-write list so a call logged from another thread can't race the test thread
     * reading it.
     */
    private val sent = CopyOnWriteArrayList<List<Any?>>()
    private val stored = CopyOnWriteArrayList<String>()
    private var state = "success"

    /**
     * The request is copied when it is logged, so a later change to the same object can't alter an
     * entry that is already recorded.
     */
    private val api = Proxy.newProxyInstance(
        VisaTransfersService::class.java.classLoader, arrayOf(VisaTransfersService::class.java)
    ) { _, method, args ->
        sent.add(listOf(method.name, args[0], (args[1] as VisaDirectTransferRequest).copy()))
        // Every method other than preTransfer gets a confirm-transfer response, so the transfer
        // call answers with that type.
        val answer = if (method.name == "preTransfer") VisaDirectPreTransferResponse() else VisaDirectConfirmTransferResponse()
        // The state is read each time a reply is built. Setting it to "error" before a call makes
        // that reply a refusal, with "Card is expired" as its error text.
        Response.success(answer.apply { state = this@VisaDirectConfirmTransferViewModelTest.state; errorText = "Card is expired" })
    } as VisaTransfersService

    private val local = Proxy.newProxyInstance(
        UserCardsLocalDataSource::class.java.classLoader, arrayOf(UserCardsLocalDataSource::class.java)
    ) { _, method, args ->
        stored.add("${method.name} ${args[0]}")
        // Every local-store call returns null, and only the method name and first argument are
        // logged.
        null
    } as UserCardsLocalDataSource

    private val viewModel = VisaDirectConfirmTransferViewModel(VisaDirectUseCaseImpl(api), UpdateLocalBalanceUseCaseImpl(local))
    private val recipient = VisaDirectRecipientInfoItem(
        pan = "4111111111111111", firstName = "JOHN", lastName = "DOE", phoneNumber = "+998 (90) 123-45-67"
    )
    /**
     * The source "9" is expected to reach the request as 9L and the local store as "getSingleCard
     * 9". The amount sent is actualAmount "100000", not total 101000.0.
     */
    private val fee = VisaDirectCalculateDataItem(total = 101000.0, source = "9", includeFee = true, actualAmount = "100000")

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theConfirmedTransferResendsThePreparedRequestWithTheCodeAndUpdatesTheSourceCard() = runBlocking {
        viewModel.preTransfer(recipient, fee, "v2v")
        withTimeout(5_000) { viewModel.preTransferState.first { it is ResultHandlerState.Success } }
        viewModel.confirmTransfer("1234", "v2v")
        withTimeout(5_000) { viewModel.confirmTransferState.first { it is ResultHandlerState.Success } }

        // In the expected request the phone "+998 (90) 123-45-67" arrives as digits only,
        // "998901234567", and includeFee true passes through unchanged.
        val prepared = VisaDirectTransferRequest("100000", "4111111111111111", "DOE", "JOHN", 9L, true, phone = "998901234567")
        assertEquals(
            listOf(listOf("preTransfer", "v2v", prepared), listOf("transfer", "v2v", prepared.copy(code = "1234"))), sent
        )
        // After confirmation, source card 9 is fetched from the local store exactly once.
        assertEquals(listOf("getSingleCard 9"), stored)
    }

    @Test
    fun aRefusedPreparationBecomesTheErrorState() = runBlocking {
        // Set before the call, so the prepare reply is built as a refusal.
        state = "error"

        viewModel.preTransfer(recipient, fee, "v2v")
        val result = withTimeout(5_000) { viewModel.preTransferState.first { it is ResultHandlerState.Error } }

        // The refusal's error text becomes the message of the error state's throwable.
        assertEquals("Card is expired", (result as ResultHandlerState.Error).throwable.message)
    }
}
