/*
 * Checks that giving the card options view model a source id makes it look that source up once
 * through the use case, and then publish that id together with its action menu. A hand-written use
 * case records each id it is asked for and always answers with one fixed wallet. setUp hands an
 * UnconfinedTestDispatcher to the project's setMain helper, and tearDown calls resetMain after
 * each test.
 */
package com.dravilor.mobile.screen.mvvm.cards.dialog

import com.dravilor.mobile.domain.usecase.cards.usecase.FindSourceFromDBUseCase
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserSource
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import com.dravilor.mobile.screen.mvvm.cards.dialog.model.CardActionTypes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.first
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

@RunWith(RobolectricTestRunner::class)
@OptIn(ExperimentalCoroutinesApi::class)
class CardOptionsBottomDialogViewModelTest {

    /**
     * The wallet's id, 7L, is the same id the test passes to setItemId, so the fake's answer
     * matches what was asked for.
     */
    private val wallet = UserWallet(
        7L, "Wallet", "20216000900000000001", 150_00, 1, "2024-01-01", "active", "00444",
        "000", "", "Holder", 1, 0, false
    )

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun aWalletIdPublishesTheWalletMenuForThatId() = runBlocking {
        // Every id the fake receives is appended here. The test expects exactly one lookup, for 7.
        val asked = mutableListOf<Long>()
        val viewModel = CardOptionsBottomDialogViewModel(object : FindSourceFromDBUseCase {
            override suspend fun execute(param: Long): UserSource {
                asked.add(param)
                return wallet
            }
        })

        viewModel.setItemId(7L)
        // first() suspends until the state emits, and withTimeout fails the test after 5 seconds
        // instead of letting it hang. The emitted value destructures into the id and its action
        // list.
        val (id, actions) = withTimeout(5_000) { viewModel.cardActionsListState.first() }

        assertEquals(listOf(7L), asked)
        assertEquals(7L, id)
        // Both the count and the order are checked: the wallet must yield exactly PRIMARY and then
        // SECONDARY.
        assertEquals(listOf(CardActionTypes.PRIMARY, CardActionTypes.SECONDARY), actions.map { it.type })
        assertEquals(16, actions[1].actionType)
    }
}
