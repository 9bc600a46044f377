/*
 * Checks the wallets DAO. deleteWallets empties the table, so a later insert holds only the new
 * list. updateSingleWallet changes the row whose id matches, while an id that is not stored
 * changes nothing. Lists are sorted by id before comparing, so the DAO's order does not matter.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.entities.wallet.UserWalletEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class UserWalletsDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.userWalletsDao()

    @After
    fun close() = db.close()

    /**
     * Only id and balance vary; id also feeds the name and one string field, so building wallet(1)
     * twice gives equal entities.
     */
    private fun wallet(id: Long, balance: Long = 100L) = UserWalletEntity(
        id, "Wallet $id", "2020$id", balance, 1, "2024-01-01", "ACTIVE", "00444", "860", "", "Holder", 2, 0L, false
    )

    @Test
    fun walletsInsertedAfterDeletingReplaceTheStoredOnes() = runBlocking {
        dao.insertWallets(listOf(wallet(1), wallet(2)))
        dao.deleteWallets()
        // After the delete, wallet 2 comes back with balance 5 and wallet 1 is gone, so the flow
        // sees two rows, not three.
        dao.insertWallets(listOf(wallet(2, balance = 5L), wallet(3)))
        assertEquals(listOf(wallet(2, balance = 5L), wallet(3)), dao.getWalletsList().sortedBy { it.id })
        assertEquals(2, dao.getWalletsFlow().first().size)
        assertEquals(5L, dao.getWalletById(2)?.balance)
    }

    @Test
    fun updatingAWalletChangesOnlyThatRowAndAnUnknownIdIsIgnored() = runBlocking {
        dao.insertWallets(listOf(wallet(1), wallet(2)))
        dao.updateSingleWallet(wallet(1).copy(isLoading = true, name = "Savings"))
        // Wallet 9 was never inserted, so this update matches no row and adds none.
        dao.updateSingleWallet(wallet(9))
        assertEquals(listOf(wallet(1).copy(isLoading = true, name = "Savings"), wallet(2)), dao.getWalletsList().sortedBy { it.id })
    }
}
