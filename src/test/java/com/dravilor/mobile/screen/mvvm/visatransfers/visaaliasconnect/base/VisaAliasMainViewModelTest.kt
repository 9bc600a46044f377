/*
 * Tests how VisaAliasMainViewModel loads Visa cards from local storage and keeps track of the
 * selected one. The storage proxy records each call's name and first argument and always returns
 * the same three cards, with ids 1, 2 and 3. Each test builds its own view model after setUp has
 * run, selects cards by id, then reads selectedCard and the ordered list from
 * getVisaCardsFromCache.
 */
package com.dravilor.mobile.screen.mvvm.visatransfers.visaaliasconnect.base

import com.dravilor.mobile.domain.usecase.cards.UserCardsLocalDataSource
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserCard
import java.lang.reflect.Proxy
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
import java.util.concurrent.CopyOnWriteArrayList

@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class VisaAliasMainViewModelTest {

    /**
     * Builds a Visa card that differs from the others only in its id.
     */
    private fun visa(id: Long) = UserCard(
        id, "4111111111111111", "2712", false, "Visa", UserCardPattern.values().first(), UserCardCurrency.USD,
        false, true, UserCardVendor.VISA, "", "", "", "", "", 0, 0, UserCardStatus.VALID,
        false, false, true, true, false, "", false
    )

    /**
     * Each entry is a method name with its first argument; a method called with no arguments would
     * fail here, because args would be null.
     */
    private val asked = CopyOnWriteArrayList<Any?>()
    private val cards = listOf(visa(1L), visa(2L), visa(3L))

    private val dataSource = Proxy.newProxyInstance(
        UserCardsLocalDataSource::class.java.classLoader, arrayOf(UserCardsLocalDataSource::class.java)
    ) { _, method, args ->
        asked.add(listOf(method.name, args[0]))
        // Every method returns the same three-card list, whatever it asked for.
        cards
    } as UserCardsLocalDataSource

    @Before
    fun setUp() = Dispatchers.setMain(UnconfinedTestDispatcher())

    @After
    fun tearDown() = Dispatchers.resetMain()

    @Test
    fun theVisaCardsAreLoadedAndTheChosenOneIsSelectedAndListedFirst() {
        // Built inside the test instead of as a field, so it is constructed after setUp has run.
        val viewModel = VisaAliasMainViewModel(dataSource)

        viewModel.setSelectedCard(2L)

        // Exactly one load, and it asks for both Visa vendor types.
        assertEquals(listOf(listOf("getCards", listOf(UserCardVendor.VISA, UserCardVendor.VISA_SUM))), asked)
        assertEquals(2L, viewModel.selectedCard.value?.id)
        // The selected card moves to the front and the others keep their order: 1, 2, 3 becomes 2,
        // 1, 3.
        assertEquals(listOf(2L, 1L, 3L), viewModel.getVisaCardsFromCache(viewModel.selectedCardId).map { it.id })
    }

    @Test
    fun anUnknownCardIdClearsTheSelection() {
        val viewModel = VisaAliasMainViewModel(dataSource)
        viewModel.setSelectedCard(2L)

        // Id 9 is not among the loaded cards, so the earlier selection of 2 becomes null instead
        // of being kept.
        viewModel.setSelectedCard(9L)

        assertEquals(null, viewModel.selectedCard.value)
    }
}
