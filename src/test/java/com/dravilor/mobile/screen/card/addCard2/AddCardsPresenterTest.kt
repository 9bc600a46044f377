/*
 * Runs AddCardsPresenter against a canned bank API whose answers are keyed by method name,
 * recording each API request in apiCalls and each view call in viewCalls. setUp wires the
 * schedulers and use case before attaching the view, then clears whatever attaching recorded, so
 * each test sees only its own calls. The tests cover add-then-confirm, month checking before any
 * request, and the main-card switch for numbers starting 9987.
 */
package com.dravilor.mobile.screen.card.addCard2

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.card.add.model.addcard.AddCardRequest
import com.dravilor.mobile.screen.card.add.model.confirmcard.ConfirmCardRequest
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.cards.CardsUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddCardsPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val presenter = AddCardsPresenter(false, 0L)

    @Before
    fun setUp() {
        val api = bankApi(
            apiCalls, mapOf(
                "addCard" to """{"state":"success","data":{"send_to":"+99890***0011","id":31,"confirmation":true}}""",
                "confirmCard" to """{"state":"success"}"""
            )
        )
        presenter.schedulerProvider = TestSchedulers
        presenter.mCardsUseCase = CardsUseCaseImpl(api, TestSchedulers)
        presenter.attachView(recorder<AddCardsView>(viewCalls))
        viewCalls.clear()
    }

    /**
     * showLoader calls are dropped, so the asserted order holds however many loader toggles
     * happen.
     */
    private fun names() = viewCalls.map { it.first }.filter { it != "showLoader" }

    @Test
    fun aNewCardIsAddedAfterTheSmsCodeForTheCardTheBankNamed() {
        presenter.addCard("8600123412341234", "07 / 28", "Salary", true)
        presenter.confirmAddCardCode("123456")

        // The expiry "07 / 28" reaches the request as "2807", year before month with the spaces
        // and slash gone. isMain true becomes 1, and the confirm request carries id 31 from the
        // addCard answer.
        assertEquals(
            listOf(AddCardRequest(expire = "2807", isMain = 1, pan = "8600123412341234", title = "Salary"), ConfirmCardRequest("123456", 31)),
            apiCalls.map { it.second[0] }
        )
        assertEquals(presenter.textUtil.getSentToText("+99890***0011"), viewCalls.single { it.first == "showConfirmationView" }.second[0])
        assertEquals(listOf("showConfirmationView", "trackEvent", "clearTopAndOpenCardScreen"), names())
    }

    @Test
    fun aMonthOutsideOneToTwelveIsRefusedBeforeAnyRequest() {
        presenter.addCard("8600123412341234", "13/28", "Salary", false)

        assertEquals(emptyList<Any>(), apiCalls)
        assertEquals(listOf("showMonthRangeError"), names())
    }

    @Test
    fun aCardStarting9987CannotBeTheMainCard() {
        presenter.onCardNumberTextChanged("9987 1234")
        presenter.onCardNumberTextChanged("8600 1234")

        assertEquals(
            listOf("showMainCardSwitch" to listOf(false), "setCardAsMain" to listOf(false), "showMainCardSwitch" to listOf(true)),
            viewCalls
        )
    }
}
