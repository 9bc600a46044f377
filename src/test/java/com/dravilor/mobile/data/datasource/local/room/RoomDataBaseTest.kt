/*
 * Builds an in-memory RoomDataBase on API 35 and checks round trips through three DAOs in one
 * test. User config is saved and read back, both whole and as its finance settings flow. Accounts
 * are upserted so that a row with an existing primary replaces the stored one and a new primary
 * adds a row. A banking setting is saved and then updated in place. Each test instance gets its
 * own database, which is closed after the test.
 */
package com.dravilor.mobile.data.datasource.local.room

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.entities.account.UserAccountEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.BankingServiceSettingsEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.FinanceSettingsEntity
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.UserConfigEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class RoomDataBaseTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java).build()

    @After
    fun close() = db.close()

    @Test
    fun savedRowsReadBackColumnForColumnAndUpsertUpdatesByPrimary() = runBlocking {
        val config = UserConfigEntity(financeSettings = FinanceSettingsEntity("USD", listOf("card-1", "wallet-2")))
        db.userConfigDao().saveUserConfig(config)
        assertEquals(config, db.userConfigDao().getUserConfig())
        assertEquals(config.financeSettings, db.userConfigDao().getFinanceSettings().first())

        val account = UserAccountEntity(
            "acc-id", "P-1", 3, "2020-01-02", "ACTIVE", "00444", "860", "2030-01-02",
            "Holder", 7, 11L, 12345L, "Main", "20208000", true
        )
        db.userAccountDao().upsertAccounts(listOf(account))
        val changed = account.copy(balance = 999L, isLoading = false)
        // This list holds the changed P-1 row, which replaces the stored one, and a copy with
        // primary P-2, which is new, so two rows remain and the flow lists P-1 before P-2.
        db.userAccountDao().upsertAccounts(listOf(changed, account.copy(primary = "P-2", currency = "840")))
        assertEquals(changed, db.userAccountDao().getAccount("P-1"))
        assertEquals(listOf("P-1", "P-2"), db.userAccountDao().getAccountsFlow().first().map { it.primary })

        val setting = BankingServiceSettingsEntity("PAYMENTS", 4, true)
        db.bankingServiceSettingsDao().saveBankingSettings(listOf(setting))
        // @Update finds the stored row by its primary key, so the table still holds one row, now
        // at position 1.
        db.bankingServiceSettingsDao().updateBankingSetting(setting.copy(position = 1))
        assertEquals(listOf(setting.copy(position = 1)), db.bankingServiceSettingsDao().getBankingSetting())
    }
}
