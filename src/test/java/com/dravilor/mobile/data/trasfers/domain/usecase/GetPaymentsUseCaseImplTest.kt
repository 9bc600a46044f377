/*
 * Checks the payment sources that GetPaymentsUseCaseImpl lists, built through
 * TransfersRemoteDataSourceImpl from cards and wallets stored in an in-memory Room database. The
 * TransfersApi proxy throws on every call, so the sources here come only from local data, and any
 * network call fails the test. A CardsHelperApi object returns 1000 plus the status ordinal as the
 * block message, which lets a test tell which status produced a card's message. Each test seeds
 * the database, then reads the list for a PaymentType through sources.
 */
package com.dravilor.mobile.data.trasfers.domain.usecase

import androidx.room.Room
import com.dravilor.mobile.cards.helpers.CardsHelperApi
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.datasource.wallet.UserWalletsLocalDataSourceImpl
import com.dravilor.mobile.data.trasfers.data.TransfersApi
import com.dravilor.mobile.data.trasfers.data.TransfersRemoteDataSourceImpl
import com.dravilor.mobile.data.trasfers.domain.model.CardState
import com.dravilor.mobile.data.trasfers.domain.model.CardType
import com.dravilor.mobile.data.trasfers.domain.model.PaymentItem
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCoverModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.cards.usersourcesmodels.UserWallet
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetPaymentsUseCaseImplTest {

    /**
     * A new in-memory database is built for each test instance and closed in close, so every test
     * starts with empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java).build()
    private val cards = UserCardsLocalDataSourceImpl(db.userCardsDao())
    private val wallets = UserWalletsLocalDataSourceImpl(db.userWalletsDao())
    /**
     * Icons and logos are 0 and NFC is off; only the block message carries a value the tests
     * check.
     */
    private val helper = object : CardsHelperApi {
        override fun getCardBlockIcon(state: UserCardStatus) = 0
        override fun getCardBlockIconForMini(state: UserCardStatus) = 0
        override fun getCardBlockMessage(state: UserCardStatus) = 1000 + state.ordinal
        override fun getCardLogoByPattern(visaPattern: UserCardPattern) = 0
        override fun getCardLogoByPatternForMini(visaPattern: UserCardPattern) = 0
        override fun isNeedShowNfc(vendorModel: UserCardVendor) = false
    }
    /**
     * Any TransfersApi call throws UnsupportedOperationException carrying the method name.
     */
    private val api = Proxy.newProxyInstance(TransfersApi::class.java.classLoader, arrayOf(TransfersApi::class.java)) { _, m, _ ->
        throw UnsupportedOperationException(m.name)
    } as TransfersApi
    private val useCase = GetPaymentsUseCaseImpl(TransfersRemoteDataSourceImpl(api, cards, wallets, helper))

    @After
    fun close() = db.close()

    /**
     * Builds a card with the given id, vendor and currency, with its mask and account derived from
     * the id. The pattern is the first UserCardPattern, and the other fields are fixed.
     */
    private fun card(id: Long, vendor: UserCardVendor, currency: UserCardCurrency) = UserCardDataModel(
        id, "****$id", "12/30", false, "Card $id", UserCardPattern.values()[0], currency, false,
        "DEBIT", true, true, vendor, UserCardCoverModel("", "", "", ""), "ACC$id"
    )

    /**
     * Takes the single emission of the use case's flow and unwraps its Result, so a failure is
     * rethrown here. A flow that emits no value, or more than one, makes single throw.
     */
    private fun sources(type: PaymentType) = runBlocking { useCase.execute(type).single().getOrThrow() }

    @Test
    fun localTransfersOfferSumCardsThenWalletsAndInternationalOnesOnlyForeignCards() = runBlocking {
        cards.insertCards(listOf(
            card(1, UserCardVendor.UZCARD, UserCardCurrency.UZS), card(2, UserCardVendor.VISA, UserCardCurrency.UZS),
            card(3, UserCardVendor.VISA, UserCardCurrency.USD), card(4, UserCardVendor.MC, UserCardCurrency.EUR)
        ))
        wallets.insertWallets(listOf(UserWallet(7, "Wallet", "acc", 100, 1, "", "", "00444", "UZS", "", "", 0, 0, false)))

        // The LOCAL list holds only the UZS cards, with id 2 before id 1, followed by wallet 7.
        // The USD and EUR cards are left out.
        assertEquals(listOf("2", "1", "7"), sources(PaymentType.LOCAL).map { it.id })
        assertTrue(sources(PaymentType.LOCAL).last() is PaymentItem.Wallet)
        // The INTERNATIONAL list holds only the foreign-currency cards, 4 then 3, typed
        // CardType.INTERNATIONAL, and no wallet.
        assertEquals(listOf("4", "3"), sources(PaymentType.INTERNATIONAL).map { it.id })
        assertEquals(CardType.INTERNATIONAL, (sources(PaymentType.INTERNATIONAL).first() as PaymentItem.Card).cardType)
    }

    @Test
    fun aBlockedCardCarriesItsBlockMessageAndAnExpiredOneIsMarkedExpired() = runBlocking {
        cards.insertCards(listOf(card(1, UserCardVendor.HUMO, UserCardCurrency.UZS), card(2, UserCardVendor.HUMO, UserCardCurrency.UZS)))
        // Card statuses arrive with the balance records: card 1 becomes BLOCKED_BY_BANK and card 2
        // becomes EXPIRED.
        cards.updateCardsBalance(listOf(
            UserCardBalanceDataModel(1, 0, 0, UserCardStatus.BLOCKED_BY_BANK, true),
            UserCardBalanceDataModel(2, 0, 0, UserCardStatus.EXPIRED, true)
        ))
        // As in the LOCAL order above, card 2 comes first, so the first destructured state is the
        // expired card and the second is the blocked one.
        val (expired, blocked) = sources(PaymentType.LOCAL).map { (it as PaymentItem.Card).cardState }
        // The expected 1000 plus the BLOCKED_BY_BANK ordinal shows the message came from the
        // helper's getCardBlockMessage for that status.
        assertEquals(1000 + UserCardStatus.BLOCKED_BY_BANK.ordinal, (blocked as CardState.Blocked).errorMessage)
        assertEquals(CardState.Expired, expired)
    }
}
