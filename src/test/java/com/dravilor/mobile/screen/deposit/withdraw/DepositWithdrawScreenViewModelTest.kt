/*
 * Tests the deposit withdraw view model: amount checks against the saved deposit's balance, the
 * pre-withdraw call it makes, and how success or error answers reach the screen. The scripted
 * remote records each preWithdrawDeposit call into asked and returns whatever answer holds at that
 * moment, so a test can change the answer before acting. The view model is built with a real
 * ResUtil and TextUtil. It is given a deposit with balance 100_000 before any test runs.
 */
package com.dravilor.mobile.screen.deposit.withdraw

import androidx.lifecycle.viewModelScope
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.deposit.withdraw.model.DepositWithdrawParams
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import de.belraria.composestateevents.StateEventWithContentTriggered
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The use cases answer on Dispatchers.IO threads; an Unconfined main runs what they resume there and then
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DepositWithdrawScreenViewModelTest {

    /**
     * A plain list, which the one test that asserts on it reads only after awaiting the
     * confirmation that follows the call.
     */
    private val asked = mutableListOf<List<Any?>>()
    /**
     * A var so a test can install an error answer. Its code "c1" and the value 150_000 feed the
     * confirmation checks.
     */
    private var answer = DepositsModel(
        listOf(KeyValueModel("Deposit", "Savings")), KeyValueModel("icon", "Withdraw"), "c1", "", 0, 150_000, 0, ""
    )
    private val remote = answering<DepositsRemoteDataSource>("preWithdrawDeposit" to { args ->
        asked += args.toList().dropLast(1)
        answer
    })
    private val viewModel = DepositWithdrawScreenViewModel(
        DepositsPreTransferUseCaseImpl(remote),
        ResUtil(RuntimeEnvironment.getApplication(), answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] })),
        TextUtil()
    ).apply { saveDeposit(DepositWithdrawParams(9, "00444", 100_000, "UZS", emptyList())) }

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        // The view model's work on Dispatchers.IO ends before the main dispatcher is reset
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    @Test
    fun anAmountIsValidOnlyUpToTheBalanceAndTheWholeBalanceIsTheMax() {
        // 1000.01 is one hundredth over the 1000.00 balance and is refused. Exactly 1000 is valid
        // and also counts as the maximum.
        viewModel.onAmountEntered("1000.01")
        assertFalse(viewModel.validAmount.value)

        viewModel.onAmountEntered("1000")
        assertTrue(viewModel.validAmount.value)
        assertTrue(viewModel.isMaxAmount.value)
    }

    @Test
    fun withdrawAsksThePreTransferInTiyinsAndConfirmsWithItsCodeAndTotal() = runBlocking {
        viewModel.onAmountEntered("500")
        // Subscribed UNDISPATCHED before performAction, so the success emission cannot slip past
        // the collector.
        val confirmation = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onProcessSuccess.first() } }
        viewModel.performAction()

        val params = confirmation.await()
        // An amount of 500 is sent as "50000", the entered value times 100. The 9 and "00444" come
        // from saveDeposit, and false is the last value sent.
        assertEquals(listOf(listOf(9L, "00444", "50000", false)), asked)
        assertEquals("c1", params.code)
        // The last row starts with 1 500.00, which is the answer's 150_000 divided by 100, with a
        // space between thousands.
        assertTrue(params.data.last().value.startsWith("1 500.00"))
    }

    @Test
    fun anErrorAnswerIsShownAsError() = runBlocking {
        // apply changes the very object the fake returns, so the next call answers with the error.
        answer = answer.apply { stateItem = "error"; errorTextItem = "limit" }
        viewModel.onAmountEntered("500")
        viewModel.performAction()

        // Waits for the first state whose error event is triggered instead of reading the current
        // value, because the answer arrives from another thread.
        val state = withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }
        assertEquals("limit", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
        assertFalse(state.isLoading)
    }
}
