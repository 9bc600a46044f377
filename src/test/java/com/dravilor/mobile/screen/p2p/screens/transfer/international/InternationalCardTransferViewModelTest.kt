/*
 * Drives InternationalCardTransferViewModel through its real payments, receiver and prepayment use
 * cases over one in-memory remote data source. The source offers a single international card with
 * id "5" and balance 50_000, and finds "JOHN DOE" for any PAN. It logs each prepayment's amount,
 * source and target before answering success. Main is a StandardTestDispatcher, so nothing on it
 * runs until the test advances it. settle alternates virtual-time advances with real sleeps
 * because the use cases answer on Dispatchers.IO, and enter loads payments, picks the card, types
 * a receiver and an amount, then waits for the lookup.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer.international

import androidx.lifecycle.viewModelScope
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.data.trasfers.domain.TransfersRemoteDataSource
import com.dravilor.mobile.data.trasfers.domain.model.CardState
import com.dravilor.mobile.data.trasfers.domain.model.CardType
import com.dravilor.mobile.data.trasfers.domain.model.CommissionDataModel
import com.dravilor.mobile.data.trasfers.domain.model.InputType
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverData
import com.dravilor.mobile.data.trasfers.domain.model.ReceiverDataModel
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPaymentsUseCaseImpl
import com.dravilor.mobile.data.trasfers.domain.usecase.GetPrepaymentUseCaseImpl
import com.dravilor.mobile.data.trasfers.domain.usecase.GetReceiverUseCaseImpl
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.p2p.screens.transfer.local.PaymentsState
import com.dravilor.mobile.screen.p2p.screens.transfer.states.NextButtonState
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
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
class InternationalCardTransferViewModelTest {

    /**
     * Set as Main inside the initializer, which runs before viewModel below is built, so the view
     * model's scope already sees the test dispatcher.
     */
    private val dispatcher = StandardTestDispatcher().also { Dispatchers.setMain(it) }
    private val scope = TestScope(dispatcher)
    private val prepayments = mutableListOf<List<Any?>>()
    private val events = mutableListOf<InternationalCardTransferEvent>()

    private val dataSource = object : TransfersRemoteDataSource {
        override suspend fun getInternationalPayment() = listOf<PaymentItem>(
            PaymentItem.Card(true, "4000000000000001", "12/30", CardState.Valid, CardType.INTERNATIONAL, "5", "Visa", 50_000, "USD", null, null, null)
        )
        override suspend fun getLocalPayments() = emptyList<PaymentItem>()
        // Calls these tests do not expect throw, so reaching one fails the test.
        override suspend fun getReceiverDataByPhone(phone: String) = throw UnsupportedOperationException()
        override suspend fun getReceiverDataByPan(pan: String) =
            ReceiverDataModel(ReceiverData("JOHN DOE", pan, InputType.CARD_NUMBER))
        override suspend fun getCommission(from: String, to: String, amount: String, includeFee: Boolean, fromBranch: String?): CommissionDataModel =
            throw UnsupportedOperationException()
        override suspend fun prepayment(
            amount: String, from: String, fromBranch: String, pan: String, to: String, comment: String,
            includeFee: Boolean?, notifyReceiver: Boolean, isSendOtp: Boolean
        ): TransferPrepaymentResponse {
            // Only amount, from and to are kept, since the assertions compare just these three
            // strings.
            prepayments += listOf(amount, from, to)
            // state is set to "success" after construction; the confirmation test relies on this
            // answer counting as success.
            return TransferPrepaymentResponse(TransferPrepaymentData(commission = 100.0, total = 10_100.0)).apply { state = "success" }
        }
    }

    private val resUtil = ResUtil(RuntimeEnvironment.getApplication(), answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] }))
    private val viewModel = InternationalCardTransferViewModel(
        GetPaymentsUseCaseImpl(dataSource), GetReceiverUseCaseImpl(dataSource), GetPrepaymentUseCaseImpl(dataSource, resUtil, TextUtil())
    ).also { vm -> scope.backgroundScope.launch { vm.eventsFlow.collect { events += it } } }

    @After
    fun tearDown() {
        // The view model's work on Dispatchers.IO ends before the main dispatcher is reset
        val job = viewModel.viewModelScope.coroutineContext.job.apply { cancel() }
        // Gives up after 200 rounds of 5 ms, about one second of real time, whether or not the
        // cancelled job has completed.
        repeat(200) { scope.runCurrent(); if (job.isCompleted) return@repeat; Thread.sleep(5) }
        Dispatchers.resetMain()
    }

    /** The use cases answer on Dispatchers.IO, so the debounced screen time is advanced until [done] holds. */
    private fun settle(done: () -> Boolean) {
        // Each round moves virtual time 600 ms past any debounce and runs what is due. 200 rounds
        // give up to 120 s virtual and 2 s real time. If done never holds it returns silently, and
        // the following asserts decide.
        repeat(200) { scope.advanceTimeBy(600); scope.runCurrent(); if (done()) return; Thread.sleep(10) }
    }

    private fun enter(amount: Long) {
        // Payments must be Loaded first; position 0 is the only card.
        settle { viewModel.paymentsState.value is PaymentsState.Loaded }
        viewModel.setSelectedPaymentPosition(0)
        // Typed with spaces; the prepayment log shows it reaching the server as
        // "4000123412341234".
        viewModel.onReceiverInputChanged("4000 1234 1234 1234")
        viewModel.onAmountChanged(amount)
        settle { viewModel.receiverData.value != null }
    }

    @Test
    fun aFoundReceiverAndAnAmountWithinTheBalancePrepayIntoTheConfirmation() {
        enter(10_000)
        // 10_000 is within the 50_000 balance, so the button is Ready.
        assertEquals(NextButtonState.Ready, viewModel.nextButtonState.value)

        viewModel.onNextButtonClicked()
        settle { events.any { it is InternationalCardTransferEvent.NavigateToConfirmation } }

        // The amount goes out as "10000", from is the card id "5", and to is the PAN without
        // spaces.
        assertEquals(listOf(listOf("10000", "5", "4000123412341234")), prepayments)
    }

    @Test
    fun anAmountAboveTheBalanceShowsTheExceedingErrorAndIsNotPrepaid() {
        // 60_000 exceeds the card's 50_000 balance.
        enter(60_000)
        assertEquals(AmountExceedingErrorState.Visible, viewModel.amountExceedingErrorState.value)

        viewModel.onNextButtonClicked()
        settle { events.isNotEmpty() }

        // The click yields exactly one event, a dialog, and no prepayment request.
        assertTrue(events.single() is InternationalCardTransferEvent.ShowDialog)
        assertTrue(prepayments.isEmpty())
    }
}
