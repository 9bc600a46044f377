/*
 * Tests the transfer presenter's fee quotes, prepayment checks and fundraising opening against an
 * Api stub. The stub logs each commission request in quotes and each prepayment call's arguments
 * in prepayments. Both answer the same success: a 1_000 commission and a 201_000 total. The
 * fundraising lookup always fails with code 101 and a message. source() builds the paying card or
 * wallet with a chosen balance, and the tests check both the requests made and the view calls that
 * follow.
 */
package com.dravilor.mobile.screen.transfer.transfer

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.screen.transfer.transfer.model.fundraising.FundraisingInfoResponse
import com.dravilor.mobile.screen.transfer.transfer.model.transfer.TransferItem
import com.dravilor.mobile.screen.transfer.transfer.model.prepayment.P2PCommissionInfoItem
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<TransferView>(calls) // Moxy holds attached views weakly
    private val quotes = mutableListOf<TransferRequest>()
    private val prepayments = mutableListOf<List<Any?>>()
    /**
     * The numbers fit a 200_000 transfer plus its 1_000 commission. The balance tests compare this
     * 201_000 total against the source's balance.
     */
    private val answer = TransferPrepaymentData(commission = 1_000.0, total = 201_000.0)

    private fun success() = Observable.just(TransferPrepaymentResponse(answer).apply { state = "success" })

    private val presenter = TransferPresenter().apply {
        schedulerProvider = TestSchedulers
        // transferPrepayment keeps all of its arguments, so tests can read them in order as
        // folder, endpoint and request.
        transferUseCase = TransferUseCaseImpl(answering<Api>(
            "getCommissionInfo" to { args -> quotes += args[0] as TransferRequest; success() },
            "transferPrepayment" to { args -> prepayments += args.toList(); success() },
            "getFundraisingInfo" to {
                Observable.just(FundraisingInfoResponse().apply { state = "error"; code = 101; errorText = "The collection is closed" })
            }
        ), TestSchedulers)
        attachView(view)
    }

    /**
     * isWallet is passed once negated and once as is, so a source sets exactly one of those two
     * flags.
     */
    private fun source(balance: Long, isWallet: Boolean = false) = PreTransferSourceParams(
        "7", "8600123412341234", "20216000900000000001", balance, "00444", !isWallet, false, isWallet, false,
        false, 0, "UZS", false, true, false
    )

    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun aCardAmountIsQuotedOnceAndTheSameQuoteIsShownAgainWithoutAsking() {
        // The second identical call must not ask again: quotes keeps one entry, and the last
        // showCommissionInfo still carries the first answer.
        presenter.getCommissionInformation(source(500_000), "8600987698769876", 200_000)
        presenter.getCommissionInformation(source(500_000), "8600987698769876", 200_000)

        assertEquals(listOf("7" to "200000"), quotes.map { it.from to it.amount })
        assertEquals(P2PCommissionInfoItem(answer), called("showCommissionInfo").last()[0])
    }

    @Test
    fun anIncludedFeeWithoutAnAmountQuotesTheWholeBalance() {
        // With includeFee set and no amount, the quote asks for the whole 500_000 balance.
        presenter.getCommissionInformation(source(500_000), "8600987698769876", null, includeFee = true, checkedByHuman = false)

        assertEquals(listOf("500000"), quotes.map { it.amount })
    }

    @Test
    fun anAmountUnderTheMinimumIsNotQuoted() {
        // 99_999 gets no request while 200_000 does in the other tests, so the minimum lies
        // between the two.
        presenter.getCommissionInformation(source(500_000), "8600987698769876", 99_999)

        assertTrue(quotes.isEmpty())
    }

    @Test
    fun anAmountAboveTheBalanceIsShownAsNotEnoughMoneyWithoutAsking() {
        // A 100_000 balance is below 200_000, so no quote is asked for. The view gets an item with
        // no answer and the not-enough flag set.
        presenter.getCommissionInformation(source(100_000), "8600987698769876", 200_000)

        assertEquals(P2PCommissionInfoItem(null, true), called("showCommissionInfo").last()[0])
        assertTrue(quotes.isEmpty())
    }

    @Test
    fun aPrepaidCardTransferOpensTheConfirmation() {
        // The 500_000 balance covers the answered 201_000 total, so the confirmation opens
        // carrying that total.
        presenter.prepayment(source(500_000), "8600987698769876", null, 200_000, "", "", "", null, null, null, null, null)

        assertEquals(listOf("transfer", "prepayment"), prepayments.single().take(2))
        assertEquals(201_000.0, (called("openConfirmationScreen").single()[0] as Confirmation).mTotalAmount!!, 0.0)
    }

    @Test
    fun aTotalWithCommissionAboveTheBalanceIsRefused() {
        // A 200_000 balance covers the amount but not the 201_000 total, so the
        // balance-with-commission toast shows and no confirmation opens.
        presenter.prepayment(source(200_000), "8600987698769876", null, 200_000, "", "", "", null, null, null, null, null)

        assertEquals(1, called("showNotEnoughBalanceWithComissionErrorToast").size)
        assertTrue(called("openConfirmationScreen").isEmpty())
    }

    @Test
    fun aVisaDirectPrepaymentFromAWalletGoesToItsOwnFolderWithoutTheFeeFlag() {
        presenter.prepayment(
            source(500_000, isWallet = true), "4000123412341234", null, 200_000, "", "", "", null, null, null, null,
            null, isVD = true, includeFee = true
        )

        // With isVD set, the call uses folder "vd" and endpoint "pre_transfer" instead of
        // "transfer" and "prepayment". The includeFee passed as true is left null in the request.
        val (folder, endpoint, request) = prepayments.single()
        assertEquals("vd" to "pre_transfer", folder to endpoint)
        assertEquals(null, (request as TransferRequest).includeFee)
    }

    @Test
    fun aFundraisingThatCannotBeOpenedShowsWhyAndClosesTheScreen() {
        presenter.onViewCreated(TransferItem(type = "fundraising", code = "F-12"), null)

        // The lookup answers state "error", so the only view calls are the error text and then
        // close, in that order.
        assertEquals(listOf("showFundraisingError" to listOf("The collection is closed"), "close" to emptyList<Any?>()), calls)
    }
}
