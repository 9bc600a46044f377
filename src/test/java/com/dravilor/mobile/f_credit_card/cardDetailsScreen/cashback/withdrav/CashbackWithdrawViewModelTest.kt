/*
 * Checks the cashback withdraw view model through a real withdraw use case and a recording fake
 * remote. The fake's reply is built by Gson from JSON with transfer id 5, and refusal decides
 * whether it is a success or an error carrying that text. Each test withdraws once and waits for
 * the first event on the queue, which setUp subscribes to through a resumed lifecycle owner.
 */
package com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.dravilor.mobile.f_credit_card.cardDetailsScreen.cashback.withdrav.model.CashbackEvents
import com.dravilor.mobile.i_credit_card.domain.CreditCardRemoteDataSource
import com.dravilor.mobile.i_credit_card.domain.WithdrawCashbackUseCaseImpl
import com.dravilor.mobile.i_credit_card.domain.model.WithdrawModel
import com.dravilor.mobile.screen.recorder
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.delay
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

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CashbackWithdrawViewModelTest {

    private val asked = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * null gives a success reply; any text gives an "error" reply with that text.
     */
    private var refusal: String? = null
    private val events = mutableListOf<Any>()
    private lateinit var viewModel: CashbackWithdrawViewModel

    @Before
    fun setUp() {
        Dispatchers.setMain(UnconfinedTestDispatcher())
        val remote = recorder<CreditCardRemoteDataSource>(asked) { _, _ ->
            Gson().fromJson("""{"data":{"transferId":5,"state":"done"}}""", WithdrawModel::class.java).apply {
                stateItem = if (refusal == null) "success" else "error"
                errorTextItem = refusal
            }
        }
        viewModel = CashbackWithdrawViewModel(WithdrawCashbackUseCaseImpl(remote))
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override val lifecycle: Lifecycle get() = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        viewModel.eventsQueue.collectWithLifecycle(owner) { events += it }
    }

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Waits only for the first event; runBlocking holds the test thread until it arrives or five
     * seconds pass.
     */
    private fun withdraw(amount: Double) = runBlocking {
        viewModel.withdrawCashback("card-9", amount)
        withTimeout(5_000) { while (events.isEmpty()) delay(10) }
    }

    @Test
    fun theCashbackIsWithdrawnInTiyinRoundedAndTheTransferReported() {
        withdraw(12.34)

        // The first two arguments are the card id and the amount in tiyin. As a double, 12.34 ×
        // 100 is 1233.9999999999998, so 1234 shows the amount is rounded, not truncated.
        assertEquals(listOf("card-9", 1234L), asked.single().second.take(2))
        assertEquals(5L, (events.single() as CashbackEvents.OnSuccessEvent).data.transferId)
        // After a success the full-screen loader is still on.
        assertEquals(true, viewModel.fullScreenLoading.value)
    }

    @Test
    fun aRefusalClearsTheLoaderAndIsHandedToTheScreen() {
        refusal = "Not enough cashback"
        withdraw(1.0)

        // A refusal turns the loader off.
        assertEquals(false, viewModel.fullScreenLoading.value)
        assertEquals("Not enough cashback", (events.single() as CashbackEvents.OnHandleError).error.message)
    }
}
