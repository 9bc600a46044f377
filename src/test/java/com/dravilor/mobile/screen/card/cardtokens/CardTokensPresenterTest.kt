/*
 * Checks CardTokensPresenter against a canned API that answers getCardTokens with one token and
 * deleteCardToken with success. Loading asks for a card's "external" tokens and shows them.
 * Deleting first sends the delete, then closes the dialog and reloads the list.
 */
package com.dravilor.mobile.screen.card.cardtokens

import com.dravilor.mobile.screen.TestSchedulers
import com.dravilor.mobile.screen.bankApi
import com.dravilor.mobile.screen.card.cards.uzcards.model.DeleteTokenRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.GetTokensRequest
import com.dravilor.mobile.screen.card.cards.uzcards.model.TokenModel
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.usecase.cards.CardsUseCaseImpl
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CardTokensPresenterTest {

    private val viewCalls = mutableListOf<Pair<String, List<Any?>>>()
    // Moxy holds attached views weakly: the test keeps its view alive.
    private val view = recorder<CardTokensView>(viewCalls)
    private val apiCalls = mutableListOf<Pair<String, List<Any?>>>()
    /**
     * Read once, when setUp builds the canned answers; changing it later in a test does not alter
     * what the API returns.
     */
    private var tokens = """[{"id":"t1","title":"Phone","name":"Pixel","icon":"","date":"2024-01-01"}]"""
    private val presenter = CardTokensPresenter()

    @Before
    fun setUp() {
        val api = bankApi(
            apiCalls, mapOf(
                "getCardTokens" to """{"state":"success","data":$tokens}""",
                "deleteCardToken" to """{"state":"success"}"""
            )
        )
        presenter.schedulerProvider = TestSchedulers
        presenter.cardsUseCase = CardsUseCaseImpl(api, TestSchedulers)
        presenter.attachView(view)
    }

    @Test
    fun theCardsExternalTokensAreShown() {
        presenter.getTokens("c1")

        // The token type is always "external", paired with the card id given.
        assertEquals(listOf("getCardTokens" to listOf(GetTokensRequest("c1", "external"))), apiCalls)
        val shown = viewCalls.single { it.first == "setTokenItems" }.second[0] as List<*>
        assertEquals("Pixel", (shown.single() as TokenModel).name)
    }

    @Test
    fun deletingATokenClosesTheDialogAndReloadsTheExternalTokens() {
        presenter.deleteToken("c1", TokenModel("t1", "Phone", "Pixel", "", "2024-01-01"))

        assertEquals(
            listOf(DeleteTokenRequest("c1", "t1"), GetTokensRequest("c1", "external")),
            apiCalls.map { it.second[0] }
        )
        // distinct() collapses repeated calls, so only the order in which each method first
        // appears is checked.
        assertEquals(
            listOf("setTokenDeleteDialogProgress", "dissmissTokenDeleteDialog", "showToolbarProgress", "setTokenItems"),
            viewCalls.map { it.first }.distinct()
        )
    }
}
