/*
 * Checks that the home balance use case, fed from an in-memory Room database, adds up only the
 * cards, wallet and account listed in the saved finance settings, and only those that are usable
 * and in the settings' currency. The user config, cards, balances, wallets and accounts are all
 * written before the use case is built. The test then reads the fourth emission of its flow as the
 * settled figure.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.datasource.account.AccountsLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.datasource.wallet.UserWalletsLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.entities.account.UserAccountEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.FinanceSettingsEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.UserConfigEntity
import com.dravilor.mobile.data.datasource.local.room.entities.wallet.UserWalletEntity
import com.dravilor.mobile.domain.usecase.cards.model.UserCardBalanceDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCoverModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardStatus
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GetHomeBalanceAndCurrencyUseCaseImplTest {

    /**
     * A fresh in-memory database for each test instance; close() releases it after each test.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java).build()
    private val cards = UserCardsLocalDataSourceImpl(db.userCardsDao())

    @After
    fun close() = db.close()

    /**
     * Builds a card whose masked number and account id carry its id, so two cards differ only in
     * id and, where given, currency.
     */
    private fun card(id: Long, currency: UserCardCurrency = UserCardCurrency.UZS) = UserCardDataModel(
        id, "8600****$id", "12/30", false, "Card $id", UserCardPattern.values()[0], currency, false,
        "DEBIT", true, true, UserCardVendor.UZCARD, UserCardCoverModel("", "", "", ""), "ACC$id"
    )

    /**
     * Balance in minor units (tiyin). Status and validity default to a usable card, so each call
     * only states what makes its card unusable.
     */
    private fun balance(id: Long, tiyin: Long, status: UserCardStatus = UserCardStatus.VALID, valid: Boolean = true) =
        UserCardBalanceDataModel(id, tiyin, 0L, status, valid)

    @Test
    fun theHomeBalanceSumsOnlyTheChosenUsableSourcesInTheChosenCurrency() = runBlocking {
        // The chosen list mixes bare card ids with "wallets"- and "accounts"-prefixed ids; this
        // picks wallet 7 and account A5, and leaves out wallet 8 and card 305.
        db.userConfigDao().saveUserConfig(
            UserConfigEntity(financeSettings = FinanceSettingsEntity("UZS", listOf("101", "102", "103", "204", "wallets7", "accountsA5")))
        )
        cards.insertCards(listOf(card(101), card(102), card(103), card(204, UserCardCurrency.USD), card(305)))
        // Only card 101 is valid, UZS and chosen: 102 is expired, 103 is marked invalid, 204 is
        // USD and 305 is not chosen.
        cards.updateCardsBalance(listOf(
            balance(101, 10_000), balance(102, 50_000, UserCardStatus.EXPIRED), balance(103, 70_000, valid = false),
            balance(204, 90_000), balance(305, 80_000)
        ))
        db.userWalletsDao().insertWallets(listOf(
            UserWalletEntity(7, "W", "acc", 2_050, 1, "", "", "", "UZS", "", "", 0, 0, false),
            UserWalletEntity(8, "W", "acc", 9_999, 1, "", "", "", "UZS", "", "", 0, 0, false)
        ))
        db.userAccountDao().upsertAccounts(listOf(
            UserAccountEntity("A5", "P-1", 3, "", "", "", "UZS", "", "", 0, 0L, 300L, "", "", false)
        ))

        val useCase = GetHomeBalanceAndCurrencyUseCaseImpl(
            cards, AccountsLocalDataSourceImpl(db.userAccountDao()), UserWalletsLocalDataSourceImpl(db.userWalletsDao()),
            UserConfigLocalDataSourceImpl(db.userConfigDao()), HomeBalanceManager()
        )
        // take(4) waits for the fourth emission, and withTimeout fails the test after five seconds
        // if fewer arrive.
        val home = withTimeout(5_000) { useCase.execute(Unit).take(4).toList().last() }

        assertEquals("UZS", home.currency)
        // 10,000 from card 101, plus 2,050 from wallet 7, plus 300 from account A5, gives 12,350
        // tiyin, shown as 123.50.
        assertEquals("123.50", home.balance)
    }
}
