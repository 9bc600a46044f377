/*
 * Exercises the cash-by-QR confirm view model over real use cases whose service and card store are
 * reflection proxies. Both proxies append each call to one shared list, so the tests can check
 * which calls happened and in what order. The service proxy reads the state field on each call,
 * which lets a test switch the reply to a refusal before acting. setUp must run first: it installs
 * the test dispatcher and gives the view model card 9 and the amount to subtract.
 */
package com.dravilor.mobile.screen.mvvm.cashbyqr.confirm

import com.dravilor.mobile.data.api.coroutine.ResultHandlerState
import com.dravilor.mobile.data.api.coroutine.service.CashByQrService
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseParam
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.mvvm.cashbyqr.calculate.model.create.CashByQrCreateTransferResponse
import com.dravilor.mobile.screen.mvvm.cashbyqr.confirm.model.CashByQrOtpCheckRequest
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
class CashByQrConfirmViewModelTest {

    /**
     * Card 9 with a stored balance of 500_000_00. getSingleCard hands this card back, and the new
     * balance is computed from it.
     */
    private val card = UserCard(
        9L, "8600123412341234", "2712", true, "Salary", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.values().first(), "", "", "", "", "", 500_000_00, 0, UserCardStatus.VALID,
        false, true, false, true, false, "", false
    )
    /**
     * Records each proxied call as its method name followed by its arguments. It is a
     * copy-on-write list so that entries added off the test thread are still seen by the
     * assertions.
     */
    private val calls = CopyOnWriteArrayList<List<Any?>>()
    private var state = "success"

    /**
     * Records the method name and only the first argument. It then answers with the current state
     * and errorText "Wrong code", which should become the error's message on a refusal.
     */
    private val api = Proxy.newProxyInstance(
        CashByQrService::class.java.classLoader, arrayOf(CashByQrService::class.java)
    ) { _, method, args ->
        calls.add(listOf(method.name, args[0]))
        Response.success(CashByQrCreateTransferResponse().apply { state = this@CashByQrConfirmViewModelTest.state; errorText = "Wrong code" })
    } as CashByQrService

    /**
     * The last argument is the continuation a suspend call carries; it is dropped so only the real
     * parameters are recorded. getSingleCard returns the card, and any other method returns Unit.
     */
    private val local = Proxy.newProxyInstance(
        UserCardsLocalDataSource::class.java.classLoader, arrayOf(UserCardsLocalDataSource::class.java)
    ) { _, method, args ->
        calls.add(listOf(method.name) + args.dropLast(1))
        if (method.name == "getSingleCard") card else Unit
    } as UserCardsLocalDataSource

    private val viewModel = CashByQrConfirmViewModel(CashByQrUseCaseImpl(api), UpdateLocalBalanceUseCaseImpl(local))

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // Subtracting 100_500_00 from card 9's 500_000_00 should give the 399_500_00 checked in
        // the first test.
        viewModel.setUpdateBalanceParams(UpdateLocalBalanceUseCaseParam(from = 9L, subtractAmount = 100_500_00))
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aConfirmedWithdrawalTakesItsTotalOffTheCardsStoredBalance() = runBlocking {
        viewModel.confirmTransfer("123456", "t-1")
        // Waits up to five seconds for the first Success, skipping any earlier states the flow
        // holds.
        withTimeout(5_000) { viewModel.confirmTransferState.first { it is ResultHandlerState.Success } }

        // Order matters here: the confirmation comes first, then reading the card, then writing
        // 500_000_00 - 100_500_00 = 399_500_00 back. The request holds the transfer id before the
        // code.
        assertEquals(
            listOf(
                listOf("confirmTransfer", CashByQrOtpCheckRequest("t-1", "123456")),
                listOf("getSingleCard", 9L),
                listOf("updateSingleCardBalance", 9L, 399_500_00L)
            ), calls
        )
    }

    @Test
    fun aRefusedConfirmationIsShownAsErrorAndLeavesTheBalance() = runBlocking {
        state = "error"

        viewModel.confirmTransfer("000000", "t-1")
        val result = withTimeout(5_000) { viewModel.confirmTransferState.first { it is ResultHandlerState.Error } }

        assertEquals("Wrong code", (result as ResultHandlerState.Error).throwable.message)
        // Only the confirmation was called, so the stored balance was neither read nor changed.
        assertEquals(listOf("confirmTransfer"), calls.map { it[0] })
    }
}
