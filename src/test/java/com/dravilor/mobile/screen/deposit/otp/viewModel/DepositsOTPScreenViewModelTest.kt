/*
 * Tests the deposit OTP view model, built on real use cases over a scripted remote data source. It
 * checks that a code is valid at exactly six characters and that confirming sends a refill or a
 * close carrying the entered code. The answering fake sends refillDeposit and closeDeposit to
 * done, which records the call in sent and returns a DepositsModel marked "success". Each test
 * sets params, enters a code, subscribes to the matching success flow, clicks confirm, and then
 * compares what was emitted with what was sent.
 */
package com.dravilor.mobile.screen.deposit.otp.viewModel

import androidx.lifecycle.viewModelScope
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.UpdateLocalBalanceUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.DepositsRemoteDataSource
import com.dravilor.mobile.domain.usecase.deposit.model.DepositComposeActionType
import com.dravilor.mobile.domain.usecase.deposit.model.DepositsModel
import com.dravilor.mobile.domain.usecase.deposit.useCase.CloseDepositUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsPreTransferUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.DepositsTransferUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseImpl
import com.dravilor.mobile.domain.usecase.deposit.useCase.PreCloseDepositUseCaseParams
import com.dravilor.mobile.domain.usecase.myhome.model.KeyValueModel
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.deposit.confirmation.model.DepositConfirmationParams
import com.dravilor.mobile.screen.deposit.otp.DepositOTPScreenParams
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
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

// The use cases answer on Dispatchers.IO threads; an Unconfined main runs what they resume there and then
@RunWith(RobolectricTestRunner::class)
class DepositsOTPScreenViewModelTest {

    /**
     * A copy-on-write list because the fake is called on Dispatchers.IO threads while the test
     * thread reads it. Each entry is a method name paired with the arguments it was called with.
     */
    private val sent = CopyOnWriteArrayList<Pair<String, List<Any?>>>()
    private fun done(name: String, args: Array<Any?>): DepositsModel {
        // The last argument is left out of the record, so the assertions list only the values
        // before it.
        sent += name to args.toList().dropLast(1)
        // Every field is blank or zero except stateItem, which is set to "success". That value is
        // what the tests depend on to reach the success flows.
        return DepositsModel(emptyList(), KeyValueModel("", ""), "", "", 0, 0, 0, "").apply { stateItem = "success" }
    }
    /**
     * Only these two remote methods are scripted, and both answers come from done.
     */
    private val remote = answering<DepositsRemoteDataSource>(
        "refillDeposit" to { done("refillDeposit", it) },
        "closeDeposit" to { done("closeDeposit", it) }
    )
    /**
     * The four use cases share the one fake remote. The balance update gets a local source whose
     * getSingleCard answers null.
     */
    private val viewModel = DepositsOTPScreenViewModel(
        DepositsPreTransferUseCaseImpl(remote),
        DepositsTransferUseCaseImpl(remote, UpdateLocalBalanceUseCaseImpl(answering<UserCardsLocalDataSource>("getSingleCard" to { null }))),
        PreCloseDepositUseCaseImpl(remote),
        CloseDepositUseCaseImpl(remote)
    )

    init {
        // Kotlin runs initializers in declaration order, so this runs after viewModel above has
        // already been built.
        Dispatchers.setMain(Dispatchers.Unconfined)
    }

    @After
    fun tearDown() {
        // Cancelling and joining the view model's job lets its coroutines end before main is
        // reset, so none resumes on a dispatcher that is being torn down.
        runBlocking { viewModel.viewModelScope.coroutineContext.job.cancelAndJoin() }
        Dispatchers.resetMain()
    }

    @Test
    fun aCodeIsCompleteAtSixCharacters() {
        // Five, six and seven characters are tried, and only six is valid. The check is therefore
        // an exact length, not a minimum.
        viewModel.changeValue("12345")
        assertFalse(viewModel.isValidOTP.value)
        viewModel.changeValue("123456")
        assertTrue(viewModel.isValidOTP.value)
        viewModel.changeValue("1234567")
        assertFalse(viewModel.isValidOTP.value)
    }

    @Test
    fun aRefillIsSentWithTheEnteredCodeAndConfirmedWithItsParams() = runBlocking {
        // The positional values "7", "00444", 9, "00450" and "50000" come back in that order as
        // the refill's arguments, with 9 arriving as 9L.
        val params = DepositConfirmationParams(
            emptyList(), "Refill", "", "A", DepositComposeActionType.REFILL, "7", "00444", 9, "00450", "50000", "+998", ""
        )
        viewModel.setParams(DepositOTPScreenParams("+998", depositConfirmationParams = params))
        viewModel.changeValue("123456")
        // Started UNDISPATCHED so the collector is already subscribed when the click emits.
        // withTimeout turns a missing emission into a failure after 5 s.
        val success = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.onTransferSuccess.first() } }
        viewModel.onConfirmClick()

        assertEquals(params, success.await())
        // single() also proves that no other remote call was made. The entered code is sent last,
        // after the confirmation values.
        assertEquals("refillDeposit" to listOf<Any?>("7", "00444", 9L, "00450", "50000", "123456"), sent.single())
    }

    @Test
    fun closingADepositSendsTheCodeAndTellsWhetherItWasEmpty() = runBlocking {
        // The last flag is true, and the test expects closeDepositState to emit true for these
        // params.
        viewModel.setParams(DepositOTPScreenParams("+998", preCloseDepositParams = PreCloseDepositUseCaseParams("c1", 5, "00450", true)))
        viewModel.changeValue("654321")
        val closed = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(5_000) { viewModel.closeDepositState.first() } }
        viewModel.onConfirmClick()

        assertTrue(closed.await())
        // For a close, the code comes first, then "c1", 5 as 5L, and "00450". The flag itself is
        // not among the sent values.
        assertEquals("closeDeposit" to listOf<Any?>("654321", "c1", 5L, "00450"), sent.single())
    }
}
