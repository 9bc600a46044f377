/*
 * Tests the currency exchange presenter on a scripted Api with the schedulers from TestSchedulers.
 * It covers the loaded USD course, the balance check before buying, and the prepayment that leads
 * to the confirmation screen. The view is a recording proxy that logs every call into calls.
 * presenter() wires both use cases and then attaches the view, and the first test shows that this
 * alone is enough to show the rate. Prepayment requests are captured from the transferPrepayment
 * call.
 */
package com.dravilor.mobile.screen.exchange.exchange

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.RatesItem
import com.dravilor.mobile.data.datasource.remote.myhome.dto.request.TransferRequest
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentData
import com.dravilor.mobile.data.datasource.remote.myhome.dto.response.TransferPrepaymentResponse
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.confirmation.model.Confirmation
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.usecase.info.InfoUseCaseImpl
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExchangePresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<ExchangeView>(calls) // Moxy holds attached views weakly
    private val prepayments = mutableListOf<TransferRequest>()
    /**
     * One USD item with course "1250000" for course type "11". The first test expects it shown as
     * 12 500.00 UZS, so the course is held in hundredths.
     */
    private var rates = ExchangeRateResponse(
        listOf(ExchangeRateDataItem(label = "USD", rates = listOf(RatesItem(courseType = "11", course = "1250000"))))
    ).apply { state = "success" }

    private val api = answering<Api>(
        "getRates" to { _ -> Observable.just(rates) },
        "transferPrepayment" to { args ->
            prepayments += args[2] as TransferRequest
            Observable.just(TransferPrepaymentResponse(TransferPrepaymentData(commission = 100.0, total = 10_100.0))
                .apply { state = "success" })
        }
    )

    private fun presenter(type: String) = ExchangePresenter(type, null).apply {
        // Schedulers and use cases are set before attachView, because attaching already loads the
        // rate through infoUseCase.
        schedulerProvider = TestSchedulers
        infoUseCase = InfoUseCaseImpl(api, TestSchedulers, prefs)
        transferUseCase = TransferUseCaseImpl(api, TestSchedulers)
        attachView(view)
    }

    /**
     * Only the id and balance vary between cards, and the balance is a decimal string in whole
     * units.
     */
    private fun card(id: Long, balance: String) = IpakMiniCardParams(
        id, "Card", "8600123412341234", balance, "UZS", "", 0, "", false, false, 0, true, 0, true, false,
        false, false, false, "", "", false, false, true, false, false, true
    )

    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun theLoadedUsdCourseOfTheTypeIsShownAndConvertsAmounts() {
        val presenter = presenter("11")

        assertEquals(listOf(listOf("11", " 1 USD = 12 500.00 UZS")), called("setExchangeRateInfo"))
        // Multiplying 150 by the course 1250000 and dividing by 100 gives 1 875 000.
        assertEquals(1_875_000L, presenter.getUzsAmountInCents(150))
    }

    @Test
    fun buyingUzsAboveTheCardBalanceIsRefusedWithoutPrepayment() {
        // 200_000 exceeds the 1000.00 balance of card 1, so the toast appears once and no
        // prepayment is requested.
        presenter("11").onNextButtonClick(1, card(1, "1000.00"), card(2, "0"), 200_000, 16)

        assertEquals(1, called("showEnoughBalanceErrorToast").size)
        assertTrue(prepayments.isEmpty())
    }

    @Test
    fun nextPrepaysTheUsdCentsAndConfirmsWithTheCommissionAtTheCourse() {
        presenter("11").onNextButtonClick(1, card(1, "20000.00"), card(2, "0"), 1_250_000, 100)

        // The prepayment asks for "100", the last argument, from the card with id 1.
        assertEquals(listOf("100" to "1"), prepayments.map { it.amount to it.from })
        val confirmation = called("openConfirmationScreen").single()[0] as Confirmation
        // The commission is 100.0 times 1250000 divided by 100, which gives 1 250 000. The total
        // of 10_100.0 converts the same way to 126 250 000.
        assertEquals(1_250_000.0, confirmation.commision!!, 0.0)
        assertEquals(126_250_000.0, confirmation.mTotalAmount!!, 0.0)
    }
}
