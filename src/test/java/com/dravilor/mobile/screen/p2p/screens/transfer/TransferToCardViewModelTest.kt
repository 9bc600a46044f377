/*
 * Checks which card-type tabs TransferToCardViewModel.init builds into its Ready state. The card
 * source is a fake whose getSingleCard logs its first argument into askedCards and answers null,
 * so a repeat from a payment id looks up a card that is not found. A plain start and a repeat
 * without a transfer type both end with both tabs and the tab layout shown. A repeat marked
 * International shows only the foreign tab, hides the layout and never asks for a card.
 */
package com.dravilor.mobile.screen.p2p.screens.transfer

import com.dravilor.mobile.R
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.screen.answering
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// Robolectric: outside its sandbox the first use of Dispatchers.Main leaves android.os.Build unusable for later sandboxed tests
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TransferToCardViewModelTest {

    /**
     * Receives the card id of every getSingleCard call, in call order.
     */
    private val askedCards = mutableListOf<Any?>()
    private val viewModel = TransferToCardViewModel(
        answering<UserCardsLocalDataSource>("getSingleCard" to { args -> askedCards += args[0]; null })
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * The cast fails the test with a ClassCastException if init left the state as anything other
     * than Ready.
     */
    private fun shown() = (viewModel.screenState.value as TransferToCardScreenState.Ready).let { it.pages.map { p -> p.title } to it.showTabLayout }

    @Test
    fun aNewTransferOffersBothCardTabs() {
        viewModel.init()

        assertEquals(listOf(R.string.national_currency_type_cards, R.string.foreign_currency_type_cards) to true, shown())
    }

    @Test
    fun aRepeatedInternationalTransferKeepsToItsOwnTabAlone() {
        viewModel.init(RepeatTransferArgs(transferType = TransferType.International, fromPaymentId = "7"))

        assertEquals(listOf(R.string.foreign_currency_type_cards) to false, shown())
        // The transfer type alone picks the tab, so the stored card is never looked up.
        assertEquals(emptyList<Any?>(), askedCards)
    }

    @Test
    fun aRepeatFromAnUnknownCardFallsBackToBothTabs() {
        viewModel.init(RepeatTransferArgs(fromPaymentId = "7"))

        // The string id "7" reaches the card source as the Long 7L; the null answer then leads to
        // both tabs.
        assertEquals(listOf<Any?>(7L), askedCards)
        assertEquals(listOf(R.string.national_currency_type_cards, R.string.foreign_currency_type_cards) to true, shown())
    }
}
