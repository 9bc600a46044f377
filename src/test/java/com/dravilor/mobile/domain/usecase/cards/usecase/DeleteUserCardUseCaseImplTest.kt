/*
 * Checks that DeleteUserCardUseCaseImpl removes a card in three places. It goes on the server, in
 * the Room card cache, and from the finance settings sources, which are stored in user config and
 * sent to the server. Cards and config live in an in-memory database. Reflection proxies record
 * the card id sent to deleteUserCard and the config string sent to setUserConfig. The id is
 * removed from the settings through RemoveCardIdFromFinanceSettingsUseCaseImpl and
 * SetFinanceSettingsUseCaseImpl, both built on the same config source.
 */
package com.dravilor.mobile.domain.usecase.cards.usecase

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.datasource.card.UserCardsLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.datasource.userconfig.UserConfigLocalDataSourceImpl
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.FinanceSettingsEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.UserConfigEntity
import com.dravilor.mobile.domain.usecase.cards.UserCardsRemoteDataSource
import com.dravilor.mobile.domain.usecase.cards.model.EditUserCardModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCoverModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardCurrency
import com.dravilor.mobile.domain.usecase.cards.model.UserCardDataModel
import com.dravilor.mobile.domain.usecase.cards.model.UserCardPattern
import com.dravilor.mobile.domain.usecase.cards.model.UserCardVendor
import com.dravilor.mobile.domain.usecase.config.ConfigsRemoteDataSource
import com.dravilor.mobile.domain.usecase.config.useCase.RemoveCardIdFromFinanceSettingsUseCaseImpl
import com.dravilor.mobile.domain.usecase.config.useCase.SetFinanceSettingsUseCaseImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DeleteUserCardUseCaseImplTest {

    /**
     * A new in-memory database is built for each test instance and closed in close.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java).build()
    private val cards = UserCardsLocalDataSourceImpl(db.userCardsDao())
    private val config = UserConfigLocalDataSourceImpl(db.userConfigDao())
    /**
     * Card ids the server was asked to delete, in order.
     */
    private val deletedOnServer = mutableListOf<String>()
    /**
     * Config strings sent to setUserConfig, in order.
     */
    private val sentConfigs = mutableListOf<String>()
    /**
     * Only deleteUserCard is allowed. Its argument is cast to String, so the use case must pass
     * the id as text.
     */
    private val remoteCards = Proxy.newProxyInstance(UserCardsRemoteDataSource::class.java.classLoader, arrayOf(UserCardsRemoteDataSource::class.java)) { _, m, args ->
        if (m.name != "deleteUserCard") throw UnsupportedOperationException(m.name)
        deletedOnServer += args[0] as String
        // The success answer wraps a card built by card(0); its fields are not checked.
        EditUserCardModel(card(0)).apply { stateItem = "success" }
    } as UserCardsRemoteDataSource
    private val remoteConfigs = Proxy.newProxyInstance(ConfigsRemoteDataSource::class.java.classLoader, arrayOf(ConfigsRemoteDataSource::class.java)) { _, m, args ->
        if (m.name != "setUserConfig") throw UnsupportedOperationException(m.name)
        // The proxy keeps the String the use case produces and answers with an empty JSON object.
        sentConfigs += args[0] as String
        "{}"
    } as ConfigsRemoteDataSource

    @After
    fun close() = db.close()

    /**
     * Builds a UZCARD card in UZS whose mask and account derive from the id.
     */
    private fun card(id: Long) = UserCardDataModel(
        id, "8600****$id", "12/30", false, "Card $id", UserCardPattern.values()[0], UserCardCurrency.UZS, false,
        "DEBIT", true, true, UserCardVendor.UZCARD, UserCardCoverModel("", "", "", ""), "ACC$id"
    )

    @Test
    fun aDeletedCardLeavesTheServerTheCacheAndTheHomeBalanceSources() = runBlocking {
        cards.insertCards(listOf(card(15), card(16)))
        // Seeds the sources with both card ids as strings and a wallet entry, so the test can see
        // that only 15 is removed and the rest keep their order.
        db.userConfigDao().saveUserConfig(UserConfigEntity(financeSettings = FinanceSettingsEntity("UZS", listOf("15", "16", "wallets7"))))

        // execute's result is not collected, so its work must happen inside the call itself.
        DeleteUserCardUseCaseImpl(
            remoteCards, cards, RemoveCardIdFromFinanceSettingsUseCaseImpl(config, SetFinanceSettingsUseCaseImpl(config, remoteConfigs))
        ).execute(15L)

        assertEquals(listOf("15"), deletedOnServer)
        // getCards with every vendor returns all stored cards, and only card 16 is left.
        assertEquals(listOf(16L), cards.getCards(UserCardVendor.entries).map { it.id })
        assertEquals(listOf("16", "wallets7"), db.userConfigDao().getUserConfig()?.financeSettings?.sources)
        // Exactly one config was sent. It still names wallets7 and no longer holds 15 in quotes,
        // which restricts the check to a quoted id rather than any text containing 15.
        assertTrue(sentConfigs.single().contains("wallets7") && !sentConfigs.single().contains("\"15\""))
    }
}
