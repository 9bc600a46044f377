/*
 * Tests receiving an express transfer through its presenter. The Api double records each request
 * object and returns a successful response. getExpressInfo returns express "e1" of amount "150000"
 * from "JOHN" in UZS, and useExpress returns an empty success. A code is looked up only once it is
 * complete, and the found transfer is shown with its sender and formatted amount. Using a code
 * needs a chosen card, whose id goes into the request.
 */
package com.dravilor.mobile.screen.transfer.express.receive

import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoData
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoRequest
import com.dravilor.mobile.screen.transfer.express.model.info.ExpressInfoResponse
import com.dravilor.mobile.screen.transfer.express.model.use.ExpressUseRequest
import com.dravilor.mobile.screen.transfer.express.model.use.ExpressUseResponse
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpressReceivePresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<ExpressReceiveView>(calls) // Moxy holds attached views weakly
    private val requests = mutableListOf<Any?>()

    private val presenter = ExpressReceivePresenter().apply {
        schedulerProvider = TestSchedulers
        transferUseCase = TransferUseCaseImpl(answering<Api>(
            "getExpressInfo" to { args ->
                requests += args[0]
                Observable.just(ExpressInfoResponse(ExpressInfoData("e1", "150000", "JOHN", "UZS")).apply { state = "success" })
            },
            "useExpress" to { args ->
                requests += args[0]
                Observable.just(ExpressUseResponse().apply { state = "success" })
            }
        ), TestSchedulers)
        attachView(view)
    }

    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun aCompleteExpressCodeShowsTheSenderAndTheAmountInSum() {
        // "12345" must not be looked up; only the later "12345EX" is.
        presenter.onExpressCodeChanged("12345")
        presenter.onExpressCodeChanged("12345EX")

        assertEquals(listOf(ExpressInfoRequest("12345EX")), requests)
        // The raw amount 150000 is expected to read as "1 500.00 UZS", that is, a value in
        // hundredths with a space between thousands.
        assertEquals(listOf(listOf("JOHN", "1 500.00 UZS")), called("setExpressInfo"))
        // Of the three showExpressInfo calls, only the last, after the info arrives, shows the
        // info.
        assertEquals(listOf(false, false, true), called("showExpressInfo").map { it[0] })
    }

    @Test
    fun theCodeIsUsedForTheChosenCardOrRefusedWithoutOne() {
        // A null card is refused with an error and sends no request.
        presenter.onTransferButtonClick("12345EX", null)
        presenter.onTransferButtonClick("12345EX", card())

        assertEquals(1, called("showSourceNotSelectedError").size)
        // The card's numeric id 7 is sent as the string "7" together with the code.
        assertEquals(listOf(ExpressUseRequest("12345EX", "7")), requests)
        assertEquals(1, called("showSuccessDialog").size)
    }

    /**
     * The arguments are positional, and only the first, the id 7, is checked by the tests.
     */
    private fun card() = IpakMiniCardParams(
        7, "Card", "8600123412341234", "0", "UZS", "", 0, "", false, false, 0, true, 0, true, false,
        false, false, false, "", "", false, false, true, false, false, true
    )
}
