/*
 * Drives LocalCardTransferViewModel through its real receiver, commission, payments and prepayment
 * use cases over one in-memory remote data source. It uses the same StandardTestDispatcher and
 * settle loop as the international test. The source lists two local cards with balance 50_000, "1"
 * and the main card "2", and answers both receiver lookups with the mutable receiver field. It
 * logs each commission request before answering a fixed fee. enter selects position 1, types
 * receiver and amount and waits on a test-specific condition; the tests then check receiver state,
 * commission state and whether a commission was asked.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.local

import androidx.lifecycle.viewModelScope
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.R
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource
import com.dravilor.mobile.data.trasfers.domain.model.CardState
import com.dravilor.mobile.data.trasfers.domain.model.CardType
import com.dravilor.mobile.data.trasfers.domain.model.CommissionData
import com.dravilor.mobile.data.trasfers.domain.model.CommissionDataModel
import com.dravilor.mobile.data.trasfers.domain.model.InputType
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverDataModel
import com.dravilor.mobile.data.trasfers.domain.usecase.GetCommissionUseCaseImpl
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCaseImpl
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCaseImpl
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCaseImpl
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.p2p.screens.transfer.states.ReceiverState
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.advanceTimeBy
import com.dravilor.mobile.screen.resetMain
import kotlinx.coroutines.test.runCurrent
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class LocalCardTransferViewModelTest {

    private val dispatcher = StandardTestDispatcher().also { Dispatchers.setMain(it) }
    private val scope = TestScope(dispatcher)
    private val commissionAsks = mutableListOf<List<Any?>>()
    /**
     * A var so a test can swap in an error answer before enter runs; both phone and PAN lookups
     * read it at call time.
     */
    private var receiver = ReceiverDataModel(ReceiverData("JOHN DOE", "8600 **** 1234", InputType.CARD_NUMBER))

    /**
     * The id ends the PAN and is the card id; every card gets the same 50_000 balance in UZS.
     */
    private fun card(id: String, isMain: Boolean) = PaymentItem.Card(
        isMain, "8600000000000$id", "12/30", CardState.Valid, CardType.LOCAL, id, "Card", 50_000, "UZS", null, null, null
    )

    private val dataSource = object : TransfersRemoteDataSource {
        override suspend fun getLocalPayments() = listOf(card("1", false), card("2", true))
        override suspend fun getInternationalPayment() = emptyList<PaymentItem>()
        override suspend fun getReceiverDataByPhone(phone: String) = receiver
        override suspend fun getReceiverDataByPan(pan: String) = receiver
        override suspend fun getCommission(
            from: String, to: String, amount: String, includeFee: Boolean, fromBranch: String?
        ): CommissionDataModel {
            // Kept in argument order: from, to, amount, includeFee.
            commissionAsks += listOf(from, to, amount, includeFee)
            // The view model reorders these numbers: the third test expects
            // CommissionLoaded(500.0, 10_500.0, 1.0, includeFee).
            return CommissionDataModel(CommissionData(500.0, 1.0, 10_000.0, 10_500.0, includeFee))
        }
        override suspend fun prepayment(
            amount: String, from: String, fromBranch: String, pan: String, to: String, comment: String,
            includeFee: Boolean?, notifyReceiver: Boolean, isSendOtp: Boolean
        ): TransferPrepaymentResponse = throw UnsupportedOperationException()
    }

    private val resUtil = ResUtil(
        RuntimeEnvironment.getApplication(),
        answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] })
    )

    private val viewModel = LocalCardTransferViewModel(
        GetReceiverUseCaseImpl(dataSource), GetCommissionUseCaseImpl(dataSource), GetPaymentsUseCaseImpl(dataSource),
        GetPrepaymentUseCaseImpl(dataSource, resUtil, TextUtil()), resUtil
    )

    @After
    fun tearDown() {
        // The view model's work on Dispatchers.IO ends before the main dispatcher is reset
        val job = viewModel.viewModelScope.coroutineContext.job.apply { cancel() }
        repeat(200) { scope.runCurrent(); if (job.isCompleted) return@repeat; Thread.sleep(5) }
        Dispatchers.resetMain()
    }

    /** The use cases answer on Dispatchers.IO, so the debounced screen time is advanced until [done] holds. */
    private fun settle(done: () -> Boolean) {
        repeat(200) { scope.advanceTimeBy(600); scope.runCurrent(); if (done()) return; Thread.sleep(10) }
    }

    private fun enter(receiverInput: String, amount: Long, done: () -> Boolean) {
        settle { viewModel.paymentsState.value is PaymentsState.Loaded }
        // Position 1 is card "2", the main card, so every commission request comes from "2".
        viewModel.setSelectedPaymentPosition(1)
        viewModel.onReceiverInputChanged(receiverInput)
        viewModel.onAmountChanged(amount)
        settle(done)
    }

    @Test
    fun loadedPaymentsPreselectTheMainCard() {
        settle { viewModel.paymentsState.value is PaymentsState.Loaded }

        val state = viewModel.paymentsState.value as PaymentsState.Loaded
        // The source order is kept: "1" then "2".
        assertEquals(listOf("1", "2"), state.payments.map { it.id })
        // The default position points at the main card "2", not at the first card.
        assertEquals(1, state.defaultPosition)
    }

    @Test
    fun aFoundReceiverAndAnAmountAskTheCommissionAndShowTheTotal() {
        enter("8600 1234 5678 1234", 10_000) { viewModel.commissionState.value is CommissionState.CommissionLoaded }

        assertEquals(ReceiverState.ReceiverLoaded("JOHN DOE", "8600 **** 1234"), viewModel.receiverState.value)
        // The request's "to" is the masked PAN from the receiver answer, not the typed number. The
        // amount is sent as "10000" with includeFee false.
        assertEquals(listOf(listOf("2", "8600 **** 1234", "10000", false)), commissionAsks)
        assertEquals(CommissionState.CommissionLoaded(500.0, 10_500.0, 1.0, false), viewModel.commissionState.value)
    }

    @Test
    fun anAmountAboveTheBalanceShowsNotEnoughBalanceWithoutAskingTheCommission() {
        // Waits only for the receiver. 60_000 exceeds the 50_000 balance, so the balance check
        // decides the commission state without a request.
        enter("8600123456781234", 60_000) { viewModel.receiverState.value is ReceiverState.ReceiverLoaded }

        assertEquals(
            CommissionState.CommissionError(resUtil.getString(R.string.not_enough_balance)),
            viewModel.commissionState.value
        )
        assertTrue(commissionAsks.isEmpty())
    }

    @Test
    fun aReceiverErrorAnswerShowsTheReceiverError() {
        // No receiver data plus state "error" make the lookup fail. Both lookups return this
        // answer, so it does not matter which one the input triggers.
        receiver = ReceiverDataModel(null).apply { stateItem = "error"; errorTextItem = "card not found" }
        enter("998901234567", 10_000) { viewModel.receiverState.value == ReceiverState.ReceiverError }

        assertEquals(ReceiverState.ReceiverError, viewModel.receiverState.value)
    }

    @Test
    fun aPartialReceiverInputIsNotLookedUp() {
        // The condition never holds, so settle runs all 200 rounds, about 2 s real and 120 s
        // virtual, giving a lookup every chance before asserting that none happened.
        enter("8600 1234", 10_000) { false }

        // "8600 1234" is not a full card number, so the receiver stays hidden and no commission is
        // asked.
        assertEquals(ReceiverState.ReceiverHidden, viewModel.receiverState.value)
        assertTrue(commissionAsks.isEmpty())
    }
}
