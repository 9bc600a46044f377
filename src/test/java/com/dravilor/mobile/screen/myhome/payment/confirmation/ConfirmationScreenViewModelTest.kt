/*
 * Drives the confirmation step of a single payment through real transfer and prepayment use cases.
 * A reflective server proxy and an antifraud proxy both log into one list. performPayment is
 * expected to send a single transfer carrying the code already held in the params and then publish
 * the server's transfer id. If the answer is an error, it should become viewState's error event
 * instead. getAdditionalInfo requests a fresh prepayment and publishes its code and masked
 * destination, and it reports to antifraud when the params carry OPERATION.
 */
package com.dravilor.mobile.screen.myhome.payment.confirmation

import com.aldavik.app.IpakLocaleManager
import com.dravilor.antifraud.api.AntifraudTelecomManager
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrepaymentDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.TelecomAfTypeModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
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
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class ConfirmationScreenViewModelTest {

    /**
     * Log of calls from both proxies. It is copy-on-write because an entry can arrive after the
     * result is published, from another thread.
     */
    private val calls = CopyOnWriteArrayList<String>()
    /**
     * State written into every transfer answer and read at call time; "error" makes the transfer
     * fail.
     */
    private var transferState = "success"

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Dynamic proxy for interface T that forwards each call's method name and arguments to answer,
     * using an empty array when there are none.
     */
    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    private fun viewModel(): ConfirmationScreenViewModel {
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            if (name == "transferPayment") {
                // Index 2 of transferPayment holds the confirmation code being sent.
                calls.add("transferPayment code=${args[2]}")
                AllPaymentsModel(AllPaymentsDataModel("", emptyList(), null, false, "", 31L)).apply {
                    // The error text and code 5 are set on every answer, but the tests expect them
                    // to show only when the state is "error".
                    stateItem = transferState; errorTextItem = "Insufficient funds"; codeItem = 5
                }
            } else {
                // Any other server call is treated as the prepayment request, and index 10 is
                // logged as the otp flag.
                calls.add("getPrepaymentDetails otp=${args[10]}")
                PrePaymentModel(PrepaymentDataModel(code = "9911", sendTo = "+998*****4567"))
            }
        }
        val app = RuntimeEnvironment.getApplication()
        return ConfirmationScreenViewModel(
            TransferAccountPaymentUseCaseImpl(server, UpdateLocalBalanceUseCaseImpl(boundary<UserCardsLocalDataSource> { _, _ -> null })),
            GetPrepaymentDetailsAccountUseCaseImpl(server),
            ResUtil(app, boundary<IpakLocaleManager> { _, _ -> app }), TextUtil(),
            boundary<AntifraudTelecomManager> { name, _ -> calls.add(name.substringBefore("-")); Result.success(Unit) }
        )
    }

    /**
     * "7788" is the code the transfer should send; telecom stays null unless a test asks for an
     * antifraud type.
     */
    private fun transfer(telecom: TelecomAfTypeModel? = null) = TransferAccountPaymentUseCaseParams(
        "1001", "15000", GetPrepaymentDetailsInfoModel(
            "9", "Mobile", "1", null, emptyList(), "s1", PaymentType.P2S, "m1", "998901234567", ""
        ), "7788", null, telecom
    )

    @Test
    fun confirmingSendsThePaymentWithItsCodeAndPublishesTheBankAnswer() = runBlocking {
        val viewModel = viewModel()
        // Subscribed undispatched before performPayment so the published result cannot be missed.
        val done = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onProcessSuccess.first() } }

        viewModel.performPayment(transfer())

        assertEquals(31L, done.await().transferId)
        // Exactly one call: confirming requests no new prepayment and, with telecom null, reports
        // nothing to antifraud.
        assertEquals(listOf("transferPayment code=7788"), calls)
    }

    @Test
    fun aRefusedTransferBecomesTheErrorState() {
        transferState = "error"
        val viewModel = viewModel()

        viewModel.performPayment(transfer())
        val state = runBlocking {
            withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }
        }

        val error = (state.processErrorEvent as StateEventWithContentTriggered).content
        assertEquals("Insufficient funds", error.message)
        // The answer's numeric code 5 travels as the message of the error's cause.
        assertEquals("5", error.cause?.message)
    }

    @Test
    fun resendingTheCodeReportsAMobileOperationToAntifraudAndTakesTheNewCode() = runBlocking {
        val viewModel = viewModel()
        val info = async(start = CoroutineStart.UNDISPATCHED) {
            withTimeout(5_000) { viewModel.onProcessSuccessPreTransfer.first() }
        }

        // OPERATION is what makes the view model report to antifraud on this request.
        viewModel.getAdditionalInfo(transfer(TelecomAfTypeModel.OPERATION))

        assertEquals("9911", info.await().paymentParam.code)
        assertEquals("+998*****4567", info.await().sendTo)
        // The antifraud report may be logged after the info is published, so this polls until both
        // entries are present.
        withTimeout(5_000) { while (calls.size < 2) delay(10) }
        // Compared as a set because the two calls come in no fixed order; the prepayment goes out
        // with the otp flag true.
        assertEquals(setOf("makeOperation", "getPrepaymentDetails otp=true"), calls.toSet())
    }
}
