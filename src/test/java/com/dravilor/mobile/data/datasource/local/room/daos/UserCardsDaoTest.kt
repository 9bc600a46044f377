/*
 * Checks the user cards DAO on an in-memory RoomDataBase: reads filtered by vendor, the main card
 * lookup, reads by id, partial updates and deletes by id. The card helper builds whole entities
 * from an id, a vendor and a main flag. Expected rows are then made with copy and compared field
 * by field, so a partial update that touched another column would fail the test.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardBalancePartialEntity
import com.dravilor.mobile.data.datasource.local.room.entities.cards.UserCardEntity
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserCardsDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.userCardsDao()

    @After
    fun close() = db.close()

    /**
     * The id feeds the masked number, the title, a string field and the balance, at 1000 per id,
     * so card 3 holds 3000; every other field is fixed.
     */
    private fun card(id: Long, vendor: UserCardVendor, isMain: Boolean = false) = UserCardEntity(
        id, "8600****$id", "12/30", isMain, "Card $id", UserCardPattern.values()[0], UserCardCurrency.UZS,
        false, true, vendor, "2020$id", "bg", "bgMini", "logo", "logoMini", 1000L * id, 0L, "DEBIT", true,
        UserCardStatus.VALID, true, false, false, 5L, true, false
    )

    @Test
    fun cardsOfTheAskedVendorsComeHighestIdFirstAndTheMainCardIsTheFlaggedOne() = runBlocking {
        dao.insertCards(listOf(card(1, UserCardVendor.HUMO), card(2, UserCardVendor.UZCARD, isMain = true), card(3, UserCardVendor.HUMO)))
        // Asking for HUMO and VISA returns cards 3 and 1, highest id first. UZCARD card 2 is left
        // out, and VISA matches nothing. An empty vendor list returns no cards.
        assertEquals(listOf(3L, 1L), dao.getCards(listOf(UserCardVendor.HUMO, UserCardVendor.VISA)).map { it.id })
        assertEquals(emptyList<UserCardEntity>(), dao.getCards(emptyList()))
        assertEquals(card(2, UserCardVendor.UZCARD, isMain = true), dao.getMainCard())
        // The order of getUserCardsById is not checked, because the ids are sorted before
        // comparing.
        assertEquals(listOf(3L, 2L), dao.getUserCardsById(listOf(2L, 3L)).map { it.id }.sortedDescending())
    }

    @Test
    fun partialUpdatesWriteOnlyTheirOwnColumns() = runBlocking {
        dao.insertCards(listOf(card(1, UserCardVendor.HUMO), card(2, UserCardVendor.UZCARD)))
        // The partial entity writes balance 777, credit limit 50, the blocked state, last update 9
        // and an invalid balance to card 1 only. The next calls set the main flag and title on
        // card 2, loading on both cards, and the alias link on card 2.
        dao.updateCardsBalance(listOf(UserCardBalancePartialEntity(1, 777L, 50L, UserCardStatus.BLOCKED_BY_USER, 9L, false)))
        dao.editCard(2, true, "Salary")
        dao.updateLoadingStatus(listOf(1L, 2L), true)
        dao.updateVisaAliasCardState(2, true)

        assertEquals(
            card(1, UserCardVendor.HUMO).copy(balance = 777L, creditLimit = 50L, state = UserCardStatus.BLOCKED_BY_USER,
                lastUpdate = 9L, isBalanceValid = false, isCardLoading = true),
            dao.getSingleCard(1)
        )
        assertEquals(
            card(2, UserCardVendor.UZCARD).copy(isMain = true, title = "Salary", isCardLoading = true, connectedToAlias = true),
            dao.getSingleCard(2)
        )
        dao.updateSingleCardBalance(2, 5L, 10L)
        assertEquals(5L to 10L, dao.getSingleCard(2).let { it.balance to it.lastUpdate })
    }

    @Test
    fun deletingCardsRemovesOnlyTheListedOnes() = runBlocking {
        dao.insertCards(listOf(card(1, UserCardVendor.HUMO), card(2, UserCardVendor.HUMO), card(3, UserCardVendor.HUMO)))
        // deleteCads removes ids 1 and 3. deleteSingleCard with an id that was never inserted
        // removes nothing and does not throw.
        dao.deleteCads(listOf(1L, 3L))
        dao.deleteSingleCard(99)
        assertEquals(listOf(2L), dao.getCards(listOf(UserCardVendor.HUMO)).map { it.id })
    }
}
