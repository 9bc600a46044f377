/*
 * Tests the deposit-opening view model in two ways: amount validation against a chosen source
 * card, and the pre-transfer request for a refill. The fake preRefillDeposit logs its arguments
 * without the last one and answers with code c1. The view model is built with a saved refill
 * deposit, id 9 on branch 00450, and Main is set to Unconfined in init before each test body runs.
 * tearDown cancels and joins the view model's job before resetting Main.
 */
package com.dravilor.mobile.screen.deposit.open

import androidx.lifecycle.viewModelScope
import com.aldavik.analytics.AnalyticsManager
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.deposit.model.DepositIntentParam
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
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
class OpenDepositViewModelTest {

    private val asked = mutableListOf<List<Any?>>()
    private val remote = answering<DepositsRemoteDataSource>("preRefillDeposit" to { args ->
        asked += args.toList().dropLast(1)
        // The code c1 in this answer is what the confirmation params are expected to carry.
        DepositsModel(emptyList(), KeyValueModel("icon", "Refill"), "c1", "", 0, 50_000, 0, "")
    })
    private val app = RuntimeEnvironment.getApplication()
    private val viewModel = OpenDepositViewModel(
        DepositsPreTransferUseCaseImpl(remote),
        ResUtil(app, answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] })),
        TextUtil(),
        AnalyticsManager(app)
    ).apply {
        // The deposit is saved at construction, so each test starts with it in place before
        // choosing a card or an amount.
        saveDeposit(DepositIntentParam(9, "savings", 10_000, "00450", "UZS", emptyList(), DepositComposeActionType.REFILL))
    }

    init {
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        // The view model's work on Dispatchers.IO ends before the main dispatcher is reset
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    private fun source(isWallet: Boolean) = IpakMiniCardParams(
        7, "Wallet", "", "1000.00", "UZS", "", 0, "", false, false, 0, true, 0, false, false, isWallet, false, false,
        "00444", "20216000900000000001", false, false, true, false, false, !isWallet
    )

    @Test
    fun anAmountMustReachTheDepositMinimumAndStayWithinTheBalance() {
        viewModel.setSelectedCard(source(isWallet = false))

        // 99.99 is expected to fall below the minimum and 1000.01 to exceed the 1000.00 balance.
        // Exactly 1000 passes and counts as the maximum amount.
        viewModel.setAmount("99.99")
        assertFalse(viewModel.isValidAmount.value)
        viewModel.setAmount("1000.01")
        assertFalse(viewModel.isValidAmount.value)
        viewModel.setAmount("1000")
        assertTrue(viewModel.isValidAmount.value)
        assertTrue(viewModel.isMaxAmount.value)
    }

    @Test
    fun aRefillFromAWalletIsAskedByItsAccountAndBranchAndConfirmedWithThem() = runBlocking {
        viewModel.setSelectedCard(source(isWallet = true))
        viewModel.setAmount("500")
        // The collector starts UNDISPATCHED so it is listening before preTransferDeposit emits.
        val confirmation = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onProcessSuccess.first() } }
        viewModel.preTransferDeposit()

        val params = confirmation.await()
        // The request carries the wallet's account and branch, deposit 9, branch 00450, the
        // entered 500 sent as "50000" (500 × 100), and false.
        assertEquals(listOf(listOf("20216000900000000001", "00444", 9L, "00450", "50000", false)), asked)
        // The confirmation params take the account and branch from the wallet and the code c1 from
        // the answer.
        assertEquals(listOf("20216000900000000001", "00444", "c1"), listOf(params.from, params.fromMfo, params.code))
    }
}
