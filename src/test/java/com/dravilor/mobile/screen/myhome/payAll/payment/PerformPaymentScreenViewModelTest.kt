/*
 * Drives the batch payment screen through real transfer and prepayment use cases, with a
 * reflective proxy as the server that records every call in order. Each payment is expected to get
 * a prepayment code first and then a transfer carrying that code, one payment after another. Each
 * payment's status is written back onto the params object that was passed in. isValid turning true
 * marks the end of the batch, and the tests wait for it for up to five seconds. While the
 * confirmation dialog is shown, the batch must not start at all.
 */
package com.dravilor.mobile.screen.myhome.payAll.payment

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.MyHomeRemoteDataSource
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsDataModel
import com.dravilor.mobile.domain.usecase.myhome.model.AllPaymentsModel
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentStatus
import com.dravilor.mobile.domain.usecase.myhome.model.PaymentType
import com.dravilor.mobile.domain.usecase.myhome.model.PrePaymentModel
import com.dravilor.mobile.domain.usecase.myhome.model.PrepaymentDataModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsAccountUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.GetPrepaymentDetailsInfoModel
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.usecase.payment.TransferAccountPaymentUseCaseParams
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
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class PerformPaymentScreenViewModelTest {

    /**
     * Server calls in arrival order. It is a copy-on-write list because the proxies are called
     * from the use cases' thread, not the test thread.
     */
    private val calls = CopyOnWriteArrayList<String>()

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        // The list state is LiveData set from the use cases' thread; run its writes in place.
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
    }

    @After
    fun tearDown() {
        // Undone after each test so neither the dispatcher nor the executor delegate carries into
        // later tests.
        Dispatchers.resetMain()
        // Passing null returns the executor to its default, so later tests see real threading
        // again.
        ArchTaskExecutor.getInstance().setDelegate(null)
    }

    /**
     * Builds a JDK dynamic proxy for interface T that sends every call to answer as its method
     * name and arguments. A call with no arguments arrives as an empty array rather than null, so
     * answer can index without checks.
     */
    private inline fun <reified T> boundary(crossinline answer: (String, Array<Any?>) -> Any?) =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a ->
            answer(m.name, a ?: emptyArray())
        } as T

    // The bank answers prepayments with code "4455" unless the receiver is "refused", and accepts every transfer.
    private fun viewModel(): PerformPaymentScreenViewModel {
        val server = boundary<MyHomeRemoteDataSource> { name, args ->
            val receiver = args[if (name == "transferPayment") 5 else 4] as String
            // Transfers also log index 2, which is where the prepayment code must arrive; the
            // expected entries show "4455" there.
            calls.add("$name $receiver" + if (name == "transferPayment") " ${args[2]}" else "")
            when {
                name == "transferPayment" -> AllPaymentsModel(AllPaymentsDataModel("", emptyList(), null, false, "", 1L))
                    .apply { stateItem = "success" }
                // A refused receiver gets an error answer, and its text is what that payment's
                // failed status should carry.
                receiver == "refused" -> PrePaymentModel(PrepaymentDataModel()).apply {
                    stateItem = "error"; errorTextItem = "Supplier is offline"
                }
                else -> PrePaymentModel(PrepaymentDataModel(code = "4455"))
            }
        }
        // Every call on the card store answers null; local balance updates after a transfer are
        // not checked here.
        val cards = boundary<UserCardsLocalDataSource> { _, _ -> null }
        return PerformPaymentScreenViewModel(
            TransferAccountPaymentUseCaseImpl(server, UpdateLocalBalanceUseCaseImpl(cards)),
            GetPrepaymentDetailsAccountUseCaseImpl(server)
        )
    }

    /**
     * Only the id and the receiver vary, and the receiver decides how the fake server answers.
     */
    private fun payment(id: String, receiver: String) = TransferAccountPaymentUseCaseParams(
        "1001", "5000", GetPrepaymentDetailsInfoModel(
            id, "Utilities", "c1", null, emptyList(), "s1", PaymentType.P2S, "m1", receiver, "00444"
        ), "", null
    )

    @Test
    fun eachPaymentIsPrepaidThenSentWithItsCodeInTurnAndTheBatchEndsValid() {
        val gas = payment("1", "gas-77")
        val water = payment("2", "water-12")
        val viewModel = viewModel()

        viewModel.savePaymentData(listOf(gas, water))
        // Blocks until the batch reports valid and fails after 5 s if it never does.
        runBlocking { withTimeout(5_000) { viewModel.isValid.first { it } } }

        // Strict list equality checks the order: gas is prepaid and sent before water's prepayment
        // starts.
        assertEquals(
            listOf(
                "getPrepaymentDetails gas-77", "transferPayment gas-77 4455",
                "getPrepaymentDetails water-12", "transferPayment water-12 4455"
            ), calls
        )
        // Statuses are read from the same params objects that were handed to savePaymentData.
        assertEquals(PaymentStatus.SuccessPayment, gas.data.status)
        assertEquals(PaymentStatus.SuccessPayment, water.data.status)
    }

    @Test
    fun aRefusedPrepaymentMarksOnlyThatPaymentFailedAndTheNextOneStillRuns() {
        val refused = payment("1", "refused")
        val water = payment("2", "water-12")
        val viewModel = viewModel()

        viewModel.savePaymentData(listOf(refused, water))
        runBlocking { withTimeout(5_000) { viewModel.isValid.first { it } } }

        assertEquals(PaymentStatus.Error("Supplier is offline"), refused.data.status)
        assertEquals(PaymentStatus.SuccessPayment, water.data.status)
        // No transfer is attempted after a refused prepayment.
        assertEquals(false, calls.contains("transferPayment refused 4455"))
    }

    @Test
    fun noPaymentStartsWhileTheConfirmationDialogIsShown() {
        val viewModel = viewModel()
        viewModel.isConfirmationDialogShowed(true)

        viewModel.savePaymentData(listOf(payment("1", "gas-77")))

        // Checked right after the call with nothing awaited: no server call has been made and the
        // batch is not valid.
        assertEquals(emptyList<String>(), calls)
        assertEquals(false, viewModel.isValid.value)
    }
}
