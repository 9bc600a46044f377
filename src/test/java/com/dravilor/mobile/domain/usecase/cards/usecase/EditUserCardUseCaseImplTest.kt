/*
 * Checks how EditUserCardUseCaseImpl applies a card-edit answer to the Room card cache. The remote
 * proxy returns whatever answer holds for editUserCard, so a test can change the reply before it
 * calls execute. Afterwards the stored cards are read back as pairs of isMain and title, sorted by
 * id.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.EditUserCardModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCoverModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class EditUserCardUseCaseImplTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java).build()
    private val cards = UserCardsLocalDataSourceImpl(db.userCardsDao())
    /**
     * A var so that a test can swap in another reply; the default makes card 2 main and titled
     * Salary. A new test instance resets it.
     */
    private var answer = EditUserCardModel(card(2, isMain = true, title = "Salary")).apply { stateItem = "success" }
    /**
     * Only editUserCard is allowed; any other remote call throws.
     */
    private val remote = Proxy.newProxyInstance(UserCardsRemoteDataSource::class.java.classLoader, arrayOf(UserCardsRemoteDataSource::class.java)) { _, m, _ ->
        if (m.name == "editUserCard") answer else throw UnsupportedOperationException(m.name)
    } as UserCardsRemoteDataSource

    @After
    fun close() = db.close()

    /**
     * Builds a UZCARD card in UZS; the main flag defaults to false and the title to Card plus the
     * id.
     */
    private fun card(id: Long, isMain: Boolean = false, title: String = "Card $id") = UserCardDataModel(
        id, "8600****$id", "12/30", isMain, title, UserCardPattern.values()[0], UserCardCurrency.UZS, false,
        "DEBIT", true, true, UserCardVendor.UZCARD, UserCardCoverModel("", "", "", ""), "ACC$id"
    )

    /**
     * Sorting by id keeps the pairs independent of the order in which getCards returns the cards.
     */
    private fun mainAndTitles() = runBlocking { cards.getCards(UserCardVendor.entries).sortedBy { it.id }.map { it.isMain to it.title } }

    @Test
    fun aCardMadeMainOnTheServerTakesTheFlagFromThePreviousMainCard() = runBlocking {
        cards.insertCards(listOf(card(1, isMain = true), card(2)))
        // EditUserCardParams is built positionally: id, main flag, then title.
        val result = EditUserCardUseCaseImpl(remote, cards).execute(EditUserCardParams(2, true, "Salary")).single()
        assertEquals(Result.success(Unit), result)
        // Card 1 loses its main flag once card 2 comes back main, which leaves one main card.
        assertEquals(listOf(false to "Card 1", true to "Salary"), mainAndTitles())
    }

    @Test
    fun renamingACardThatIsNotMainKeepsTheMainCard() = runBlocking {
        cards.insertCards(listOf(card(1, isMain = true), card(2)))
        // The reply card is not main, so card 1 keeps its flag and only card 2's title changes.
        answer = EditUserCardModel(card(2, title = "Travel")).apply { stateItem = "success" }
        EditUserCardUseCaseImpl(remote, cards).execute(EditUserCardParams(2, false, "Travel")).single()
        assertEquals(listOf(true to "Card 1", false to "Travel"), mainAndTitles())
    }

    @Test
    fun aRefusedEditIsAFailureAndChangesNothingLocally() = runBlocking {
        cards.insertCards(listOf(card(1, isMain = true), card(2)))
        // Changes the default reply in place into an error with code 12 and a server text.
        answer.apply { stateItem = "error"; codeItem = 12; errorTextItem = "Card is blocked" }
        val failure = EditUserCardUseCaseImpl(remote, cards).execute(EditUserCardParams(2, true, "Salary")).single().exceptionOrNull()!!
        // The failure message is the server text, and its cause message is the code as a string.
        assertEquals("Card is blocked" to "12", failure.message to failure.cause?.message)
        // Both cards keep the flags and titles they were seeded with.
        assertEquals(listOf(true to "Card 1", false to "Card 2"), mainAndTitles())
    }
}
