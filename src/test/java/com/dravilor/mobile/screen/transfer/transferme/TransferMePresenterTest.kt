/*
 * Tests transfers between the user's own cards and the cross-rate lookup. The Api stub answers
 * getRatesCross with one pair listed as USD then UZS, at 12_700 and 12_600. It answers every
 * prepayment with a 500 commission and a 50_500 total and logs its arguments. card() builds a card
 * with a chosen id and balance string. The tests check the checks that stop a request, the request
 * that is sent, and the view calls that follow.
 */
package com.dravilor.mobile.screen.transfer.transferme

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.api.base.ApiResponse
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.screen.transfer.transferme.model.TransferCross
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TransferMePresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<TransferMeView>(calls) // Moxy holds attached views weakly
    private val prepayments = mutableListOf<List<Any?>>()
    private val presenter = TransferMePresenter().apply {
        schedulerProvider = TestSchedulers
        // Every rate request gets this one entry, so the last test can only be answered by reading
        // the pair in reverse.
        transferUseCase = TransferUseCaseImpl(answering<Api>(
            "getRatesCross" to { Observable.just(ApiResponse(listOf(TransferCross(2, 1, 12_700.0, 12_600.0, 1, "USD", "UZS"))).apply { state = "success" }) },
            "transferPrepayment" to { args ->
                prepayments += args.toList()
                Observable.just(TransferPrepaymentResponse(TransferPrepaymentData(commission = 500.0, total = 50_500.0)).apply { state = "success" })
            }
        ), TestSchedulers)
        attachView(view)
    }

    /**
     * With the default "1000.00" balance a 50_000 transfer goes through, while "400.00" is
     * refused. The account number ends in the id, so card(7) and card(8) differ.
     */
    private fun card(id: Long, balance: String = "1000.00") = IpakMiniCardParams(
        id, "Card $id", "8600123412341234", balance, "UZS", "", 0, "", false, false, 0, true, 0, true, false, false, false,
        false, "00444", "2020000000000000000$id", false, false, true, false, false, true
    )

    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun aTransferBetweenOwnCardsIsPrepaidAndConfirmedWithItsTotal() {
        // Cards 7 and 8 differ and the balance covers the amount, so one prepayment goes to
        // "transfer"/"prepayment" with the ids and the amount as strings.
        presenter.onTransferButtonClick(card(7), card(8), 50_000)

        val (folder, endpoint, request) = prepayments.single()
        assertEquals("transfer" to "prepayment", folder to endpoint)
        assertEquals(listOf("7", "8", "50000"), (request as TransferRequest).let { listOf(it.from, it.to, it.amount) })
        val confirmation = called("openConfirmationScreen").single()[0] as Confirmation
        // The confirmation takes transfer type 0 and the answered 50_500 total, not the 50_000
        // amount.
        assertEquals(0 to 50_500.0, confirmation.transferType to confirmation.mTotalAmount)
    }

    @Test
    fun aCardCannotSendToItself() {
        // The same card on both sides is refused with a toast before any request.
        presenter.onTransferButtonClick(card(7), card(7), 50_000)

        assertEquals(1, called("showSourceDestinationAreSameErrorToast").size)
        assertTrue(prepayments.isEmpty())
    }

    @Test
    fun anAmountAboveTheBalanceIsRefusedBeforeAsking() {
        // The "400.00" balance is too small for 50_000, so the check fails locally and nothing is
        // sent.
        presenter.onTransferButtonClick(card(7, balance = "400.00"), card(8), 50_000)

        assertEquals(1, called("showNotEnoughBalanceErrorToast").size)
        assertTrue(prepayments.isEmpty())
    }

    @Test
    fun aPairOnlyQuotedTheOtherWayShowsItsBuyRate() {
        // Asking for UZS to USD, the reverse of the stored USD to UZS pair, shows the second
        // figure, 12_600, with false as the last argument.
        presenter.getRatesCross("UZS", "USD")

        assertEquals(listOf<Any?>("UZS", "USD", 12_600.0, false), called("showRateCross").single())
    }
}
