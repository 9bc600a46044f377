/*
 * Checks CardsBottomDialogViewModel over a real GetUserCardsUseCaseImpl whose local source yields
 * five cards and whose refresh always fails with IOException("No connection"). getCards starts the
 * loading, loadedSourceState is awaited until it holds Loaded items, and the tests then read which
 * card ids are listed, which card is selected and the error event in viewState.
 */
package com.dravilor.mobile.view.dialog.cards

import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.usecase.FetchAllUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseImpl
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.screen.mvvm.cards.adapter.UserCardState
import com.dravilor.mobile.screen.mvvm.cards.helper.CardsHelper
import com.dravilor.mobile.screen.recorder
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardParams
import de.belraria.composestateevents.StateEventWithContentTriggered
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class CardsBottomDialogViewModelTest {

    /**
     * The id doubles as the last character of the card number and of the title; status and the
     * main flag are the only other fields the tests vary.
     */
    private fun card(id: Long, state: UserCardStatus, isMain: Boolean = false) = UserCard(
        id, "860012341234123$id", "2712", isMain, "Card $id", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.UZCARD, "", "", "", "", "", 0, 0, state,
        false, true, false, true, false, "", false
    )

    /**
     * Card 5 is valid, but its id goes in the sixth argument of getCards and it never appears in a
     * loaded list.
     */
    private val cards = listOf(
        card(1, UserCardStatus.VALID), card(2, UserCardStatus.VALID, isMain = true), card(3, UserCardStatus.EXPIRED),
        card(4, UserCardStatus.OVERDUE), card(5, UserCardStatus.VALID)
    )

    private fun newViewModel() = RuntimeEnvironment.getApplication().let { context ->
        val local = recorder<UserCardsLocalDataSource>(mutableListOf()) { _, _ -> flowOf(cards) }
        val refresh = object : FetchAllUserCardsUseCase {
            override fun execute(param: List<Long>) = flowOf(Result.failure<Nothing>(IOException("No connection")))
        }
        CardsBottomDialogViewModel(
            GetUserCardsUseCaseImpl(local, refresh), recorder<GetUserWalletsUseCase>(mutableListOf()),
            recorder<GetUserAccountsUseCase>(mutableListOf()), CardsHelper(), TextUtil(),
            ResUtil(context, recorder<IpakLocaleManager>(mutableListOf()) { _, args -> args[0] })
        )
    }

    /**
     * Built together with the test instance, before setUp swaps the Main dispatcher; models from
     * newViewModel inside a test are built after the swap.
     */
    private val viewModel = newViewModel()

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    private fun loadedIds(
        filterValidity: Boolean, filterExpire: Boolean, isShowOverdue: Boolean = false, viewModel: CardsBottomDialogViewModel = this.viewModel
    ) = runBlocking {
        viewModel.getCards(filterValidity, filterExpire, listOf(UserCardVendor.UZCARD), emptyList(), emptyList(), listOf(5L), isShowOverdue)
        // Waits up to five seconds for a list whose first item is Loaded, skipping earlier states;
        // withTimeout throws if none comes.
        val loaded = withTimeout(5_000) { viewModel.loadedSourceState.first { it.firstOrNull() is UserCardState.Loaded } }
        // Every item is cast to Loaded, so a list that mixes states throws here.
        loaded.map { ((it as UserCardState.Loaded<IpakMiniCardParams>).data).id }
    }

    @Test
    fun theCardsAreListedWithoutHiddenOnesAndTheMainValidCardIsSelected() {
        assertEquals(listOf(1L, 2L, 3L, 4L), loadedIds(filterValidity = false, filterExpire = false))
        // Card 2 is the main valid card, so it is selected when no other card was asked for.
        assertEquals(2L, viewModel.selectedSourceState.value?.id)
    }

    @Test
    fun validityKeepsOnlyValidCardsAndOverdueModeAlsoKeepsOverdueOnes() {
        assertEquals(listOf(1L, 2L), loadedIds(filterValidity = true, filterExpire = false))
        // Fresh models are used here because the shared one already holds the first Loaded list,
        // which first would return at once in place of the new result.
        assertEquals(listOf(1L, 2L, 4L), loadedIds(true, false, isShowOverdue = true, viewModel = newViewModel()))
        // filterExpire drops the expired card 3 but keeps the overdue card 4.
        assertEquals(listOf(1L, 2L, 4L), loadedIds(filterValidity = false, filterExpire = true, viewModel = newViewModel()))
    }

    @Test
    fun aRequestedCardIsSelectedInsteadOfTheMainOne() {
        // Set before loading, so the request is already there when the cards arrive.
        viewModel.setSelectedCardId(4L)
        loadedIds(filterValidity = false, filterExpire = false)

        // Waits for the first non-null selection instead of reading value, since the selection can
        // follow the list.
        assertEquals(4L, runBlocking { withTimeout(5_000) { viewModel.selectedSourceState.first { it != null } }?.id })
    }

    @Test
    fun aFailedBalanceRefreshIsShownAsAnErrorWhileTheSavedCardsStay() = runBlocking {
        loadedIds(filterValidity = false, filterExpire = false)
        // The failing refresh from newViewModel shows up as a triggered error event that carries
        // the IOException.
        val state = withTimeout(5_000) { viewModel.viewState.first { it.processErrorEvent is StateEventWithContentTriggered } }

        assertEquals("No connection", (state.processErrorEvent as StateEventWithContentTriggered).content.message)
        // The four listed cards from the local source are still there after the failure.
        assertEquals(4, viewModel.loadedSourceState.value.size)
    }
}
