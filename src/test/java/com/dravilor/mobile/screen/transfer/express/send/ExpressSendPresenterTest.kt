/*
 * Tests sending an express transfer through its presenter. The Api double records createExpress
 * and confirmExpress requests and returns successful responses. The created data sits in a var, so
 * a test can swap it before clicking. Without a confirm code in the created express, the user is
 * asked for the code sent to the masked phone. With one, the presenter confirms at once and shares
 * a link built from the returned code. A blocked card stops the flow before any request.
 */
package com.dravilor.mobile.screen.transfer.express.send

import com.dravilor.mobile.R
import com.dravilor.mobile.data.api.Api
import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.recordingView
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmData
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmRequest
import com.dravilor.mobile.screen.transfer.express.model.confirm.ExpressConfirmResponse
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateData
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateRequest
import com.dravilor.mobile.screen.transfer.express.model.create.ExpressCreateResponse
import com.dravilor.mobile.screen.transfer.transfer.model.PreTransferSourceParams
import com.dravilor.mobile.usecase.transfer.TransferUseCaseImpl
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExpressSendPresenterTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()
    private val view = recordingView<ExpressSendView>(calls) // Moxy holds attached views weakly
    private val requests = mutableListOf<Any?>()
    /**
     * With no confirmCode the default leads to the code dialog path.
     */
    private var created = ExpressCreateData(expressId = "e1", sendTo = "99890***0000")

    private val presenter = ExpressSendPresenter().apply {
        schedulerProvider = TestSchedulers
        transferUseCase = TransferUseCaseImpl(answering<Api>(
            "createExpress" to { args ->
                requests += args[0]
                // created is read when the call happens, so reassigning it in a test changes the
                // answer.
                Observable.just(ExpressCreateResponse(created).apply { state = "success" })
            },
            "confirmExpress" to { args ->
                requests += args[0]
                Observable.just(ExpressConfirmResponse(ExpressConfirmData(code = "X7")).apply { state = "success" })
            }
        ), TestSchedulers)
        attachView(view)
    }

    /**
     * The arguments are positional; the id "7" is checked by the tests and blocked is the only one
     * that varies.
     */
    private fun card(blocked: Boolean = false) = PreTransferSourceParams(
        "7", "8600123412341234", "", 500_000, "00444", true, false, false, false, blocked, R.string.card_or_wallet_not_selected, "UZS", false, true, false
    )

    private fun called(name: String) = calls.filter { it.first == name }.map { it.second }

    @Test
    fun anExpressWithoutACodeAsksTheUserForTheCodeSentToThePhone() {
        presenter.onTransferButtonClick(card(), 150_000)

        // The amount 150000 is sent as the string "150000" with the card id "7".
        assertEquals(listOf(ExpressCreateRequest("150000", "7")), requests)
        assertEquals(listOf(listOf("e1", "99890***0000")), called("showConfirmCodeDialog"))
    }

    @Test
    fun aCodeFromTheServerIsConfirmedAtOnceAndTheLinkShared() {
        // A confirm code in the create answer is expected to skip the dialog.
        created = ExpressCreateData(expressId = "e1", confirmCode = "1234")
        presenter.onTransferButtonClick(card(), 150_000)

        // The confirm request pairs the express id with the code from the create answer.
        assertEquals(ExpressConfirmRequest("e1", "1234"), requests.last())
        // The shared link is expected to end with "X7", the code from the confirm response.
        assertEquals(listOf(listOf("https://mobile.bank.example:5444/express/X7")), called("showShareDialog"))
    }

    @Test
    fun aBlockedCardIsRefusedBeforeAnyRequest() {
        presenter.onTransferButtonClick(card(blocked = true), 150_000)

        assertEquals(1, called("showErrorDialog").size)
        // No request of any kind is sent for a blocked card.
        assertTrue(requests.isEmpty())
    }
}
