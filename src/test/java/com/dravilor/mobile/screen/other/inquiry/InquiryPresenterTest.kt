/*
 * Tests the inquiry presenter's action button. The button takes the item to inquire about, two
 * flags (true, false selects a balance statement and false, true a turnover), the payer item and
 * an optional branch. The presenter sends a TransferRequest through requestInquiry and opens a
 * confirmation with the returned fee and code. item() builds mini-card params in which only the
 * id, the kind flags and the local/foreign flags vary. Invalid input must be refused with a view
 * error before any request is sent.
 */
package com.dravilor.mobile.screen.other.inquiry

import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.BranchDataItem
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.application.ApplicationUseCaseImpl
import com.dravilor.mobile.util.TextUtil
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InquiryPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<InquiryView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val presenter = InquiryPresenter()

    /**
     * The account number is a fixed prefix followed by the id, so id 8 gives "20208000000000008";
     * the mfo is always "00444".
     */
    private fun item(
        id: Long, isCard: Boolean = false, isAccount: Boolean = false, isWallet: Boolean = false, local: Boolean = true, foreign: Boolean = false
    ) =
        IpakMiniCardParams(
            id, "", "", "", "UZS", "", 0, "", false, false, 0, true, 0, true, false, isWallet, false, false,
            "00444", "2020800000000000$id", isAccount, false, local, foreign, false, isCard
        )

    private val card = item(7, isCard = true)
    private val account = item(8, isAccount = true)

    @Before
    fun setUp() {
        // requestInquiry answers with amount 500000.0, code "c-1" and a masked phone.
        val api = bankApi(apiCalls, mapOf("requestInquiry" to """{"state":"success","data":{"amount":500000.0,"code":"c-1","send_to":"+99890***0011"}}"""))
        presenter.schedulerProvider = TestSchedulers
        presenter.applicationUseCase = ApplicationUseCaseImpl(api, TestSchedulers)
        // Attaching here records one view call, which the refusal test skips with drop(1).
        presenter.attachView(view)
    }

    /**
     * Each test expects exactly one request and reads its first argument.
     */
    private fun sent() = apiCalls.single().second[0] as TransferRequest

    @Test
    fun aCardBalanceStatementPaidByCardOpensTheConfirmationWithItsFee() {
        // The card is both inquired about and paying, and the branch supplies mfo "00873".
        presenter.onActionButtonClick(card, true, false, card, BranchDataItem(mfo = "00873", phone = arrayListOf()))

        val request = sent()
        // Card id 7 fills both card and from, and the branch's mfo becomes inquiryBranch.
        assertEquals(listOf("cardstmt", "7", "balance", "7", "00873"), listOf(request.product, request.card, request.inquiryType, request.from, request.inquiryBranch))
        val confirmation = viewCalls.single { it.first == "openTransferScreen" }.second[0] as Confirmation
        // The expected fee goes through the same tiyinToSum conversion, so only agreement with
        // that converter is checked.
        assertEquals(TextUtil().tiyinToSum(500000.0, true), confirmation.totalAmount)
        // The confirmation carries the returned code and the very request that was sent.
        assertEquals("c-1" to request, confirmation.code to confirmation.transferRequest)
    }

    @Test
    fun anAccountTurnoverSendsTheDateRangeAndIsPaidFromTheAccount() {
        // Only the date fields are set, so the expected strings depend on the date alone,
        // formatted as year-month-day.
        presenter.dateFrom = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 1) }
        presenter.dateTo = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 31) }
        presenter.onActionButtonClick(account, false, true, account, null)

        val request = sent()
        // The account is sent by number, with its mfo "00444".
        assertEquals(listOf("accstmt", "20208000000000008", "00444"), listOf(request.product, request.account, request.mfo))
        assertEquals(listOf("turnover", "2024-03-01", "2024-03-31"), listOf(request.inquiryType, request.inquiryDateFrom, request.inquiryDateTo))
        // Paying from the account puts the same number and mfo into from and fromMfo.
        assertEquals("20208000000000008" to "00444", request.from to request.fromMfo)
    }

    @Test
    fun aReversedRangeOrAMissingCardOrPayerIsRefusedBeforeAnyRequest() {
        // dateFrom is two days past today, while dateTo stays as the presenter holds it; the test
        // expects this to count as a reversed range.
        presenter.dateFrom = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
        // A turnover with the reversed range gives the date error.
        presenter.onActionButtonClick(card, false, true, card, null)
        // A non-local item as the inquiry target gives the inquiry-not-selected error.
        presenter.onActionButtonClick(item(9, local = false), true, false, card, null)
        // A foreign, non-local payer gives the payment-not-selected error.
        presenter.onActionButtonClick(card, true, false, item(10, isCard = true, local = false, foreign = true), null)

        assertEquals(
            listOf("showDateFromCannotBeAfterDateTo", "showCardOrAccountForInquiryNotSelectedError", "showCardOrAccountForPaymentNotSelectedError"),
            viewCalls.map { it.first }.drop(1)
        )
        // None of the three refusals reaches the API.
        assertEquals(emptyList<Any>(), apiCalls)
    }
}
