/*
 * Drives the single-payment screen's view model through real use cases over a reflective server
 * proxy. The proxy keeps the arguments of its latest call and answers every call with one
 * prepayment result. A payment is set up by saving the supplier, selecting a card and entering an
 * amount. getAdditionalInfo then asks for the prepayment, and the confirmation parameters appear
 * on onProcessSuccess, or an error appears in viewState. The tests fix how the amount is scaled by
 * 100 before it is sent, how a wallet card changes the payer fields, and the balance and
 * minimum-payment bounds of isValid.
 */
package com.dravilor.mobile.screen.myhome.payment

import com.aldavik.app.IpakLocaleManager
import com.aldavik.shared_pref.api.Prefs
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AdditionalDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.PartialsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrepaymentDataModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateLoanUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGeneratePMOUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.AccountGenerateUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.DeleteAccountFromMyHomeUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.accounts.GetPersonalAccountInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.loans.GetLoanInfoUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import com.google.gson.Gson
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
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

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class PaymentScreenViewModelTest {

    /**
     * Arguments of the most recent server call. The tests compare positions in it directly, so
     * argument order is part of what is checked.
     */
    private var sent: List<Any?> = emptyList()
    /**
     * The answer to every server call. The lambda reads this field on each call, so a test can
     * replace it before it triggers the request.
     */
    private var prepayment = PrePaymentModel(PrepaymentDataModel(code = "7788"))

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Dynamic proxy for interface T that passes each call's method name and arguments to answer,
     * with an empty array when there are no arguments.
     */
    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    private fun viewModel(): PaymentScreenViewModel {
        val server = boundary<MyHomeRemoteDataSource> { _, args -> sent = args.toList(); prepayment }
        // The locale manager proxy answers every method with the Robolectric application.
        val app = RuntimeEnvironment.getApplication()
        return PaymentScreenViewModel(
            GetPrepaymentDetailsAccountUseCaseImpl(server),
            DeleteAccountFromMyHomeUseCaseImpl(server, boundary<LocalDataSource> { _, _ -> Unit }),
            GetPersonalAccountInfoUseCaseImpl(server), GetLoanInfoUseCaseImpl(server),
            AccountGenerateUseCaseImpl(server), AccountGeneratePMOUseCaseImpl(server),
            AccountGenerateLoanUseCaseImpl(server),
            ResUtil(app, boundary<IpakLocaleManager> { _, _ -> app }), TextUtil(),
            boundary<Prefs> { _, _ -> null }, Gson()
        )
    }

    /**
     * The wallet flag sets one field, and its negation sets the last one. The 20-digit value and
     * "00444" are what a wallet payment is expected to send.
     */
    private fun card(balance: String, wallet: Boolean = false) = IpakMiniCardParams(
        1001L, "Card", "8600", balance, "UZS", "", 0, "", true, false, 0, true, 0, true, false,
        wallet, false, false, "00444", "20216000900000000001", false, false, true, false, false, !wallet
    )

    /**
     * minPayment, when given, is the supplier's lower bound on the amount; "gas-77" is the
     * receiver that reaches the server at index 4.
     */
    private fun supplier(minPayment: String? = null) = GetPrepaymentDetailsInfoModel(
        "9", "Utilities", "c1", PartialsModel(additionalData = AdditionalDataModel(minPayment = minPayment)),
        emptyList(), "s1", PaymentType.P2S, "m1", "gas-77", "00444"
    )

    @Test
    fun confirmingACardPaymentSendsTheAmountInTiyinAndPublishesTheBankCode() = runBlocking {
        val viewModel = viewModel()
        viewModel.saveAccount(supplier())
        viewModel.setSelectedCard(card("500"))
        viewModel.setAmount("150")

        // Started undispatched so the collector is already subscribed when getAdditionalInfo runs
        // and the confirmation cannot be emitted unseen.
        val confirmation = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(5_000) { viewModel.onProcessSuccess.first() }
        }
        viewModel.getAdditionalInfo()

        assertEquals("7788", confirmation.await().code)
        // 150 × 100 = 15000: the amount goes out in hundredths.
        assertEquals("15000", confirmation.await().paymentParam.amount)
        // Index 0 is the card id, 1 the scaled amount and 4 the receiver; for a plain card, index
        // 10 is false and index 13 is null.
        assertEquals(listOf("1001", "15000", "gas-77", false, null), sent.slice(listOf(0, 1, 4, 10, 13)))
    }

    @Test
    fun anAmountWithTiyinIsSentWhole() = runBlocking {
        val viewModel = viewModel()
        viewModel.saveAccount(supplier())
        viewModel.setSelectedCard(card("500"))
        // 1.15 × 100 as a double is 114.99999999999999, so truncating would send 114; the test
        // requires exactly 115.
        viewModel.setAmount("1.15")

        val confirmation = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(5_000) { viewModel.onProcessSuccess.first() }
        }
        viewModel.getAdditionalInfo()

        assertEquals("115", confirmation.await().paymentParam.amount)
        assertEquals("115", sent[1])
    }

    @Test
    fun aWalletPaysFromItsAccountNumberAndSendsItsBranch() = runBlocking {
        val viewModel = viewModel()
        viewModel.saveAccount(supplier())
        viewModel.setSelectedCard(card("500", wallet = true))
        viewModel.setAmount("10")

        val confirmation = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(5_000) { viewModel.onProcessSuccess.first() }
        }
        viewModel.getAdditionalInfo()

        // For a wallet, the payer id becomes the card's 20-digit value instead of 1001.
        assertEquals("20216000900000000001", confirmation.await().paymentParam.cardId)
        // Index 13 is null for a plain card and carries "00444" for a wallet.
        assertEquals("00444", sent[13])
    }

    @Test
    fun aRefusedPrepaymentBecomesTheErrorState() {
        // An error answer with no code; its text should appear as the error event's message.
        prepayment = PrePaymentModel(PrepaymentDataModel()).apply { stateItem = "error"; errorTextItem = "Limit exceeded" }
        val viewModel = viewModel()
        viewModel.saveAccount(supplier())
        viewModel.setSelectedCard(card("500"))
        viewModel.setAmount("150")

        viewModel.getAdditionalInfo()
        val state = runBlocking {
            // Skips earlier states and waits for the one whose error event has fired.
            withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }
        }

        assertEquals("Limit exceeded", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
    }

    @Test
    fun theAmountMustBeWithinTheCardBalanceAndNotBelowTheMinimumPayment() {
        val viewModel = viewModel()
        // "100000" is on the same ×100 scale as sent amounts, so it lines up with an entered 1000.
        viewModel.saveAccount(supplier(minPayment = "100000"))
        viewModel.setSelectedCard(card("2000"))

        // 1000 equals the minimum and is within 2000, so it is valid. 999.99 falls below the
        // minimum and 2000.01 exceeds the balance, so both bounds are inclusive.
        viewModel.setAmount("1000")
        assertEquals(true, viewModel.isValid.value)
        viewModel.setAmount("999.99")
        assertEquals(false, viewModel.isValid.value)
        viewModel.setAmount("2000.01")
        assertEquals(false, viewModel.isValid.value)
    }
}
