/*
 * Checks how the balance settings view model builds its source list and total from three cards, no
 * wallets, a failing accounts source and a stored selection of "1" and "3". The view model is
 * created lazily, and the test pumps setUp's standard dispatcher until the sources have arrived.
 * Card 3 is expired and never appears in the list. The list is "1" checked and "2" unchecked, and
 * the total is 1_000. Select all brings the total to 1_000 + 500 = 1_500 and never counts card 3's
 * 7_000.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.balancesettings

import android.content.Context
import com.aldavik.app.IpakLocaleManager
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.domain.usecase.accounts.usecase.GetUserAccountsUseCase
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCase
import com.dravilor.mobile.domain.usecase.cards.usecase.GetUserCardsUseCaseParams
import com.dravilor.mobile.domain.usecase.cards.usecase.HomeBalanceManager
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import com.dravilor.mobile.domain.usecase.config.model.FinanceSettingsDomain
import com.dravilor.mobile.domain.usecase.wallets.usecase.GetUserWalletsUseCase
import com.dravilor.mobile.screen.answering
import com.dravilor.mobile.usecase.userconfig.UserConfigUseCase
import com.dravilor.mobile.util.ResUtil
import com.dravilor.mobile.util.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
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

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class BalanceSettingsViewModelTest {

    /**
     * Builds a card whose id, balance and status vary per call; every other field is fixed.
     */
    private fun card(id: Long, balance: Long, state: UserCardStatus = UserCardStatus.VALID) = UserCard(
        id, "8600123412341234", "2712", false, "Card $id", UserCardPattern.values().first(), UserCardCurrency.UZS,
        false, true, UserCardVendor.UZCARD, "acc$id", "", "", "", "", balance, 0, state,
        false, true, false, true, false, "", false
    )

    /**
     * Lazy so that construction happens on first use inside the test, after setUp, rather than
     * when JUnit creates the test instance.
     */
    private val viewModel by lazy {
        val app = RuntimeEnvironment.getApplication()
        // Fakes made with answering are given replies for the named methods. The stored finance
        // settings select "1" and "3", but "3" is the expired card, so it selects nothing that is
        // shown.
        BalanceSettingsViewModel(
            object : GetUserCardsUseCase {
                override fun execute(param: GetUserCardsUseCaseParams) =
                    flowOf(Result.success(listOf(card(1, 1_000), card(2, 500), card(3, 7_000, UserCardStatus.EXPIRED))))
            },
            object : GetUserWalletsUseCase {
                override fun execute(param: Unit) = flowOf(Result.success(emptyList<com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet>()))
            },
            object : GetUserAccountsUseCase {
                // The accounts source fails, yet the expected list and total show the cards are
                // still used.
                override fun execute(param: Boolean) = flowOf(Result.failure<Nothing>(IllegalStateException("no accounts")))
            },
            answering<UserConfigUseCase>("getFinanceSettingsFromLocalDb" to { flowOf(FinanceSettingsDomain("UZS", listOf("1", "3"))) }),
            HomeBalanceManager(),
            TextUtil(),
            answering<CardsHelperApi>("getCardLogoByPatternForMini" to { 0 }),
            ResUtil(app, answering<IpakLocaleManager>("getContextForCurrentLocale" to { it[0] as Context })),
            answering<LocalDataSource>("isUserBalanceHide" to { flowOf(true) }),
        )
    }

    // The sources are collected on IO threads; a standard dispatcher brings every emission back to this
    // thread one at a time, as the app's main thread does.
    private val main = StandardTestDispatcher()

    @Before
    fun setUp() = Dispatchers.setMain(main)

    @After
    fun tearDown() = Dispatchers.resetMain()

    /**
     * Reads the current total, waiting at most five seconds for a first value.
     */
    private fun total() = runBlocking { withTimeout(5_000) { viewModel.totalAmountState.first() } }

    @Test
    fun theStoredSelectionSumsTheChosenLiveCardsAndSelectAllAddsTheRest() {
        val sources = viewModel.balanceSettingsSourceParamsList
        // Runs up to 500 rounds. Each round runs everything queued on the test dispatcher. If
        // fewer than two sources exist or none is checked yet, it sleeps 10 ms so the IO
        // collectors can deliver more. That allows about five seconds before the assertions run
        // anyway.
        repeat(500) { main.scheduler.advanceUntilIdle(); if (sources.size < 2 || sources.none { it.isChecked }) Thread.sleep(10) }

        assertEquals(listOf("1" to true, "2" to false), viewModel.balanceSettingsSourceParamsList.map { it.identifier to it.isChecked })
        // Only card 1 is both selected and shown, so 1_000 tiyin is expected, in the format
        // tiyinToSum gives.
        assertEquals(TextUtil().tiyinToSum(1_000, true), total())
        assertEquals(false, viewModel.isAllSourceSelectedState.value)

        // Checks both shown sources; card 3 stays out, so the total becomes 1_000 + 500 = 1_500.
        viewModel.onSelectAllClick()

        assertEquals(TextUtil().tiyinToSum(1_500, true), total())
        assertEquals(true, viewModel.isAllSourceSelectedState.value)
    }
}
