/*
 * Checks the payment-confirmation presenter end to end. A fake bank API records requests and
 * answers both transfer and payment from the mutable answer string. A fake card store answers
 * getSingleCard with a card holding 1,000,000 and records the first two arguments of every other
 * call in balances. pay wires all of this into a fresh presenter, shows it to the recording view
 * and presses the pay button. It returns the Confirmation so tests can read what the presenter
 * wrote into it. Main is an UnconfinedTestDispatcher unless a test replaces it, and the balance
 * tests poll for up to five seconds because the update may end on another thread.
 */
package com.dravilor.mobile.screen.confirmation

import com.aldavik.analytics.AnalyticsManager
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.PaymentRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.screen.showTo
import com.dravilor.mobile.screen.testPrefs
import com.dravilor.mobile.usecase.payment.PaymentUseCaseImpl
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConfirmationPresenterTest {

    private val viewCalls = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<ConfirmationView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val balances = CopyOnWriteArrayList<Pair<Any?, Any?>>()
    private var answer = """{"state":"success","data":{"transfer_id":55,"id":"t-55"}}"""

    /**
     * Builds a card whose number ends in its id and whose balance is given. The remaining
     * arguments are fixed flags and blanks.
     */
    private fun card(id: Long, balance: Long) = UserCard(
        id, "860012341234123$id", "2712", false, "Card $id", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.UZCARD, "", "", "", "", "", balance, 0, UserCardStatus.VALID,
        false, true, false, true, false, "", false
    )

    private fun pay(
        confirmation: Confirmation = Confirmation(
            transferRequest = TransferRequest(from = "1", to = "2", amount = "100000"), transferType = 0,
            endpoint = "p2p", code = "123456", mTotalAmount = 100500.0
        )
    ): Confirmation {
        val presenter = ConfirmationPresenter(confirmation)
        // Any method other than getSingleCard is treated as a balance save and recorded as a pair
        // of id and balance.
        val cards = recorder<UserCardsLocalDataSource>(mutableListOf()) { method, args ->
            when (method.name) {
                "getSingleCard" -> card(args[0] as Long, 1_000_000)
                else -> Unit.also { balances += args[0] to args[1] }
            }
        }
        presenter.schedulerProvider = TestSchedulers
        presenter.prefs = testPrefs()
        val api = bankApi(apiCalls, mapOf("transfer" to answer, "payment" to answer))
        presenter.transferUseCase = TransferUseCaseImpl(api, TestSchedulers)
        presenter.paymentUseCase = PaymentUseCaseImpl(api, TestSchedulers)
        presenter.analyticsManager = AnalyticsManager(RuntimeEnvironment.getApplication())
        presenter.updateLocalBalanceUseCase = UpdateLocalBalanceUseCaseImpl(cards)
        presenter.showTo(view)
        presenter.onPayButtonClick()
        return confirmation
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aConfirmedTransferIsSentWithItsCodeAndTheSuccessScreenShown() {
        val confirmation = pay()

        // The code from the Confirmation must appear in the request that is sent, which is the
        // last argument of the single API call.
        assertEquals("123456", (apiCalls.single().second.last() as TransferRequest).code)
        // showPaymentSuccess is expected to get the confirmation and transfer_id 55 as a Long, and
        // the answer's id t-55 is written back into the confirmation.
        assertEquals(listOf(confirmation, 55L), viewCalls.single { it.first == "showPaymentSuccess" }.second.take(2))
        assertEquals("t-55", confirmation.id)
    }

    @Test
    fun theSavedBalancesMoveByTheTransfer() {
        pay()
        val end = System.currentTimeMillis() + 5_000
        // Polls until both cards are saved or five seconds pass, since the update may run off the
        // test thread.
        while (balances.size < 2 && System.currentTimeMillis() < end) Thread.sleep(10)

        // Card 1 pays the total, 1,000,000 − 100,500 = 899,500, and card 2 receives the amount,
        // 1,000,000 + 100,000 = 1,100,000.
        assertEquals(listOf(1L to 1_000_000L - 100_500L, 2L to 1_000_000L + 100_000L), balances.toList())
    }

    @Test
    fun theSavedBalancesMoveByTheTransferWhenTheMainThreadRunsTheUpdateLater() {
        val main = StandardTestDispatcher()
        Dispatchers.setMain(main) // as the app's main thread: a launched block runs after the caller returns
        pay()
        // advanceUntilIdle runs the queued block, and only after that can the polling below see
        // the saved balances.
        main.scheduler.advanceUntilIdle()
        val end = System.currentTimeMillis() + 5_000
        while (balances.size < 2 && System.currentTimeMillis() < end) Thread.sleep(10)

        assertEquals(listOf(1L to 1_000_000L - 100_500L, 2L to 1_000_000L + 100_000L), balances.toList())
    }

    @Test
    fun aRefusedTransferOffersToReportTheProblem() {
        // An error state is expected to offer a problem report carrying the server's text, and it
        // must leave every balance untouched.
        answer = """{"state":"error","error_text":"Card blocked"}"""
        pay()

        assertEquals(listOf("Card blocked", true), viewCalls.single { it.first == "showReportProblemDialog" }.second)
        assertEquals(emptyList<Any>(), balances)
    }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aRefusedPaymentKeepsItsRequestStopsTheProgressAndItsErrorLeadsToTheMainScreen() {
        // The payment carries an error code and text. The test then checks the error, the progress
        // state, the callback passed with the error and the request that was kept.
        answer = """{"state":"error","code":101,"error_text":"Not enough funds"}"""
        val confirmation = pay(Confirmation(paymentRequest = PaymentRequest(amount = "5000", from = "1"), code = "123456"))

        val error = viewCalls.single { it.first == "onError" }.second
        assertEquals("Not enough funds", (error[0] as Throwable).message)
        // The last setPayButtonInProgress call must be false, so the progress ends after the
        // error.
        assertEquals(false, viewCalls.last { it.first == "setPayButtonInProgress" }.second[0])
        (error[1] as () -> Unit)()
        assertEquals("openMainScreen", viewCalls.last().first)
        assertEquals("123456", confirmation.paymentRequest?.code)
        assertEquals(emptyList<Any>(), balances)
    }
}
