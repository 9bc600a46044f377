/*
 * Tests that pressing the rates button loads rates through the info use case and shows them on the
 * view together with two selected courses. The scripted Api returns an EUR item followed by a USD
 * item, and the recording view captures the showExchangeRates call. All three of its arguments are
 * then compared as a single list.
 */
package com.dravilor.mobile.screen.exchange.rates

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateDataItem
import com.dravilor.mobile.data.datasource.remote.info.dto.response.ExchangeRateResponse
import com.dravilor.mobile.data.datasource.remote.info.dto.response.RatesItem
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.usecase.info.InfoUseCaseImpl
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExchangeRatePresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<ExchangeRateView>(calls) // Moxy holds attached views weakly

    @Test
    fun theRatesAreShownUnderTheUsdRowWithTheBestSellAndPurchaseRates() {
        val presenter = ExchangeRatePresenter()
        val usd = ExchangeRateDataItem(
            label = presenter.resUtil.getString(R.string.usd),
            rates = listOf("11" to "1265000", "4" to "1270000", "8" to "1260000", "10" to "1250000", "5" to "1255000", "9" to "1245000")
                .map { (type, course) -> RatesItem(courseType = type, course = course) }
        )
        val eur = ExchangeRateDataItem(label = "EUR")
        presenter.schedulerProvider = TestSchedulers
        // The use case is installed before attachView, so the presenter works against the scripted
        // Api from the start.
        presenter.infoUseCase = InfoUseCaseImpl(answering<Api>("getRates" to { _ ->
            Observable.just(ExchangeRateResponse(listOf(eur, usd)).apply { state = "success" })
        }), TestSchedulers, presenter.prefs)
        presenter.attachView(view)

        presenter.onRatesButtonClick()

        // The expected item list is usd, usd, eur, usd. The two longs are the courses given for
        // types "8" (1260000) and "5" (1255000).
        assertEquals(listOf(listOf(usd, usd, eur, usd), 1_260_000L, 1_255_000L), calls.single { it.first == "showExchangeRates" }.second)
    }
}
