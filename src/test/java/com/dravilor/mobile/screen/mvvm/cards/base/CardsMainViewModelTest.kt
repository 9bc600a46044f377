/*
 * Checks how CardsMainViewModel picks a card tab for a source id. A fake database lookup returns
 * whatever the source field holds, and each decision arrives as a NavigateToTabEvent on the event
 * queue. The view model is built lazily and observed through a started FragmentActivity, and
 * tabs() idles the main looper so events posted there reach the list. The card and wallet list use
 * cases give empty flows, so only the lookup affects the outcome.
 */
package com.dravilor.mobile.screen.mvvm.cards.base

import android.content.Context
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.event.Event
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardTabs
import com.dravilor.mobile.screen.mvvm.cards.allCards.event.CardsEvent
import com.dravilor.mobile.util.DateTimeUtil
import com.dravilor.mobile.util.FileUtil
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import com.dravilor.mobile.screen.resetMain
import com.dravilor.mobile.screen.setMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class CardsMainViewModelTest {

    /**
     * A dollar Visa card with id 9.
     */
    private val usdCard = UserCard(
        9L, "4000123412341234", "2712", false, "Visa", UserCardPattern.values().first(), UserCardCurrency.USD,
        false, true, UserCardVendor.VISA, "", "", "", "", "", 0, 0, UserCardStatus.VALID,
        false, false, true, true, false, "", false
    )
    /**
     * A wallet with id 7, used by the wallet test.
     */
    private val wallet = UserWallet(
        7L, "Wallet", "20216000900000000001", 150_00, 1, "2024-01-01", "active", "00444",
        "000", "", "Holder", 1, 0, false
    )
    /**
     * The lookup reads this field on every call, so a test can switch the source before asking for
     * a tab.
     */
    private var source: UserSource = usdCard
    private val events = mutableListOf<Event>()

    private val viewModel by lazy {
        val app = RuntimeEnvironment.getApplication()
        // The locale manager returns the context it receives, so resources come from the test
        // application.
        val resUtil = ResUtil(app, answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] as Context }))
        CardsMainViewModel(
            object : GetUserCardsUseCase {
                override fun execute(param: GetUserCardsUseCaseParams) = emptyFlow<Result<List<UserCard>>>()
            },
            object : GetUserWalletsUseCase {
                override fun execute(param: Unit) = emptyFlow<Result<List<UserWallet>>>()
            },
            object : FindSourceFromDBUseCase {
                // Ignores the id and returns the current source.
                override suspend fun execute(param: Long) = source
            },
            TextUtil(), DateTimeUtil(app, resUtil), resUtil, answering<CardsHelperApi>(), FileUtil(app),
            answering<LocalDataSource>("isUserBalanceHide" to { flowOf(false) }),
        ).also { viewModel ->
            val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            // collectWithLifecycle ties collection to a lifecycle owner, so a set-up activity is
            // built just to receive events into the list.
            viewModel.eventsQueue.collectWithLifecycle(activity) { events += it }
        }
    }

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    /** The source is read on Dispatchers.IO, so the main looper is run until [count] tabs have come. */
    private fun tabs(count: Int): List<CardTabs> {
        repeat(500) { shadowOf(Looper.getMainLooper()).idle(); if (events.size >= count) return@repeat; Thread.sleep(10) }
        // Every event is expected to be a tab navigation; any other kind fails the cast.
        return events.map { (it as CardsEvent.NavigateToTabEvent).tab }
    }

    @Test
    fun aDollarCardOpensTheForeignTabUnlessLocalCardsAreAskedFor() {
        // With default flags a dollar card goes to the foreign cards tab.
        viewModel.getTabByCardId(9L)
        assertEquals(listOf(CardTabs.FOREIGN_CARDS), tabs(1))

        // Asking for local cards sends the same card to the local tab.
        viewModel.getTabByCardId(9L, showLocalCards = true)
        assertEquals(listOf(CardTabs.FOREIGN_CARDS, CardTabs.LOCAL_CARDS), tabs(2))
    }

    @Test
    fun aWalletOpensTheWalletsTabOnlyWhenWalletsAreAskedFor() {
        source = wallet

        // Without showWallets a wallet produces no tab event, so only the second call adds one.
        viewModel.getTabByCardId(7L)
        viewModel.getTabByCardId(7L, showWallets = true)

        assertEquals(listOf(CardTabs.WALLETS), tabs(1))
    }
}
