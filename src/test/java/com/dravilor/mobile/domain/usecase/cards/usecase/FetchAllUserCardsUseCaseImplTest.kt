/*
 * Checks how FetchAllUserCardsUseCaseImpl loads cards and their balances into the Room cache and
 * the cards revision into preferences. The remote object delegates to the throwing unused proxy
 * and overrides only the revision, card-list and balance calls. serverCards and balanceState let a
 * test change what those calls return. Each test runs the flow to completion, then reads the
 * database and prefs to see what was stored.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import androidx.room.Room
import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.CardsRevisionDataModel
import com.dravilor.mobile.domain.usecase.cards.model.CardsRevisionModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCoverModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.model.UserCardsModel
import com.google.gson.Gson
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FetchAllUserCardsUseCaseImplTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java).build()
    private val local = UserCardsLocalDataSourceImpl(db.userCardsDao())
    /**
     * Preferences built on the Robolectric application with a fixed locale object; cardsRevision
     * is read and written through it.
     */
    private val prefs = PrefsImpl(PrefsUtil(RuntimeEnvironment.getApplication()), Gson(), object : LocalePrefUtil {
        override var localeLanguage = "uz"
    })
    /**
     * Cards the server lists; by default ids 1 and 2.
     */
    private var serverCards = listOf(card(1), card(2))
    /**
     * The state put on every balance answer; setting it to error turns the same records into a
     * failure.
     */
    private var balanceState = "success"
    private val remote = object : UserCardsRemoteDataSource by unused {
        // The server revision is always r2.
        override suspend fun getCardsRevision() = CardsRevisionModel(CardsRevisionDataModel("r2")).apply { stateItem = "success" }
        override suspend fun getUserCards() = UserCardsModel(serverCards).apply { stateItem = "success" }
        // Each requested id gets a balance of 100 times the id and status VALID, for example 200
        // for card 2. The state comes from balanceState, with code 7 and a fixed error text.
        override suspend fun getUserCardsBalance(cardIds: List<String>) = UserCardBalanceModel(
            cardIds.map { UserCardBalanceDataModel(it.toLong(), 100L * it.toLong(), 0L, UserCardStatus.VALID, true) }
        ).apply { stateItem = balanceState; codeItem = 7; errorTextItem = "Balance unavailable" }
    }

    @After
    fun close() = db.close()

    /**
     * Card 1 is the main card, the others are not, and each card's account is 2020 followed by its
     * id.
     */
    private fun card(id: Long) = UserCardDataModel(
        id, "8600****000$id", "12/30", id == 1L, "Card $id", UserCardPattern.values()[0], UserCardCurrency.UZS, false,
        "DEBIT", true, true, UserCardVendor.UZCARD, UserCardCoverModel("bg", "bgMini", "logo", "logoMini"), "2020$id"
    )

    @Test
    fun aFirstLoadStoresTheCardsTheirBalancesAndTheRevision() = runBlocking {
        // execute is given an empty list in every test.
        val results = FetchAllUserCardsUseCaseImpl(remote, local, prefs).execute(emptyList()).toList()
        // Exactly three of the emitted Results are successes.
        assertEquals(3, results.count { it.isSuccess })
        // Cards come back with id 2 before id 1, each holding 100 times its id as balance.
        assertEquals(listOf(2L to 200L, 1L to 100L), local.getCards(UserCardVendor.entries).map { it.id to it.balance })
        // No stored card is still marked loading once the flow completes.
        assertEquals(false, local.getCards(UserCardVendor.entries).any { it.isLoading })
        assertEquals("r2", prefs.cardsRevision)
    }

    @Test
    fun aNewRevisionTakesTheServerCardsAndDropsTheOnesItNoLongerHas() = runBlocking {
        local.insertCards(listOf(card(1), card(3)))
        // Local cards 1 and 3 under the older revision r1, against server cards 1 and 2 under r2.
        prefs.cardsRevision = "r1"
        FetchAllUserCardsUseCaseImpl(remote, local, prefs).execute(emptyList()).toList()
        // Card 3 is gone and card 2 added, so the cache matches the server list.
        assertEquals(listOf(2L, 1L), local.getCards(UserCardVendor.entries).map { it.id })
    }

    @Test
    fun aBalanceErrorIsAFailureWithTheServerTextAndClearsTheLoadingFlags() = runBlocking {
        balanceState = "error"
        // Only the last emitted Result is checked, and it is the failure.
        val failure = FetchAllUserCardsUseCaseImpl(remote, local, prefs).execute(emptyList()).toList().last().exceptionOrNull()
        assertEquals("Balance unavailable", failure?.message)
        // The cause message is the code 7 as text.
        assertEquals("7", failure?.cause?.message)
        // Both cards are still stored, with their loading flags cleared despite the error.
        assertEquals(listOf(false, false), local.getCards(UserCardVendor.entries).map { it.isLoading })
    }
}

/** Answers only what a test overrides. */
private val unused = java.lang.reflect.Proxy.newProxyInstance(
    UserCardsRemoteDataSource::class.java.classLoader, arrayOf(UserCardsRemoteDataSource::class.java)
) { _, m, _ -> throw UnsupportedOperationException(m.name) } as UserCardsRemoteDataSource
