/*
 * Runs the deposit-confirmation view model over a fake deposits source built by answering, which
 * logs each call without its last argument and answers with success. The first performAction, made
 * with no code, is expected to request an OTP and emit onPreConfirmationSuccess. The second
 * performAction uses the code from that answer to confirm the withdrawal and emit
 * onConfirmationSuccess. Main is Unconfined for each test, and tearDown cancels and joins the view
 * model's job before resetting Main.
 */
package com.dravilor.mobile.screen.deposit.confirmation.viewModel

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseImpl
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.deposit.confirmation.model.DepositConfirmationParams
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The use cases answer on Dispatchers.IO threads; an Unconfined main runs what they resume there and then
// Robolectric: outside its sandbox the first use of Dispatchers.Main leaves android.os.Build unusable for later sandboxed tests
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class DepositConfirmationScreenViewModelTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Builds an answer whose code is given and whose sendTo is the masked phone number, with
     * stateItem set to success on every answer.
     */
    private fun answer(code: String) = DepositsModel(emptyList(), KeyValueModel("", ""), code, "99890***0000", 0, 0, 0, "")
        .apply { stateItem = "success" }

    private val remote = answering<DepositsRemoteDataSource>(
        "preWithdrawDeposit" to { args -> calls += "pre" to args.toList().dropLast(1); answer("otp-1") },
        "withdrawDeposit" to { args -> calls += "transfer" to args.toList().dropLast(1); answer("") }
    )
    private val viewModel = DepositConfirmationScreenViewModel(
        DepositsPreTransferUseCaseImpl(remote), DepositsTransferUseCaseImpl(remote, UpdateLocalBalanceUseCaseImpl(answering<UserCardsLocalDataSource>()))
    )

    private fun params(code: String) = DepositConfirmationParams(
        data = emptyList(), headerTitle = "Withdraw", headerIcon = "", depositType = DepositComposeActionType.WITHDRAW,
        depositId = 9, depositBranch = "00444", amount = "50000", sendTo = "", code = code
    )

    @Before
    fun setUp() = Dispatchers.setMain(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        // The view model's work on Dispatchers.IO ends before the main dispatcher is reset
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    @Test
    fun withoutACodeTheOtpIsSentFirstAndItsCodeThenConfirmsTheTransfer() = runBlocking {
        viewModel.setDeposit(params(""))
        // Starting the collector UNDISPATCHED subscribes it before performAction runs, so the
        // single event cannot pass unseen, and the wait fails after five seconds.
        val sent = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onPreConfirmationSuccess.first() } }
        viewModel.performAction()
        // The masked number comes from the pre-transfer answer and is passed on in the emitted
        // params.
        assertEquals("99890***0000", sent.await()!!.sendTo)

        val done = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onConfirmationSuccess.first() } }
        viewModel.performAction()
        done.await()

        assertEquals(listOf("pre", "transfer"), calls.map { it.first })
        // The pre-transfer request carries deposit id 9, branch 00444, amount 50000 and true. The
        // transfer request replaces true with otp-1, the code the first answer returned.
        assertEquals(listOf(9L, "00444", "50000", true), calls[0].second)
        assertEquals(listOf(9L, "00444", "50000", "otp-1"), calls[1].second)
    }
}
