/*
 * Checks the loans DAO against an in-memory RoomDataBase. Loans with a nested AutoPayEntity and
 * LoanInfoEntity read back equal to what was stored, and the lists come highest id first. Save and
 * update replace the row with the same id, and deleteAllLoans empties the table.
 * allowMainThreadQueries lets the DAO calls run on the Robolectric test thread.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.entities.loans.AutoPayEntity
import com.dravilor.mobile.data.datasource.local.room.entities.loans.LoanDataEntity
import com.dravilor.mobile.data.datasource.local.room.entities.loans.LoanInfoEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoansDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.userLoansDao()

    @After
    fun close() = db.close()

    /**
     * Only id and the paid amount vary, and id is also built into two strings, so equal arguments
     * give equal entities and assertEquals can compare whole rows, nested objects included.
     */
    private fun loan(id: Long, paid: Long = 0L) = LoanDataEntity(
        id, 5_000_000L, AutoPayEntity(100L, "2026-01-05", true), paid, "2028-01-01", "2025-01-01", "UZS",
        "C-$id", "00444", "car", LoanInfoEntity(1, 2, 3, 4, 5, 6, 7, 8, 9, "00444", 10), "Bank", "22%", "S-$id"
    )

    @Test
    fun storedLoansReadBackWithTheirNestedAutopayAndInfoHighestIdFirst() = runBlocking {
        dao.insertAllLoans(arrayOf(loan(1), loan(2)))
        // Inserted as 1 then 2 but read back as 2 then 1, because both the list query and the flow
        // order by id from highest.
        assertEquals(listOf(loan(2), loan(1)), dao.getLoans())
        assertEquals(listOf(loan(2), loan(1)), dao.getAllLoans().first())
        assertEquals(loan(1), dao.getLoanById(1))
    }

    @Test
    fun savingAndUpdatingReplaceTheLoanWithTheSameIdAndDeleteAllEmptiesTheTable() = runBlocking {
        dao.saveLoan(loan(1))
        // Saving id 1 a second time leaves one row. The update then sets paid to 20 and sets
        // autopay to zero, an empty date and false, and the read-back shows these values.
        dao.saveLoan(loan(1, paid = 10L))
        dao.updateLoan(loan(1, paid = 20L).copy(autopay = AutoPayEntity(0L, "", false)))
        assertEquals(listOf(loan(1, paid = 20L).copy(autopay = AutoPayEntity(0L, "", false))), dao.getLoans())
        dao.deleteAllLoans()
        assertEquals(emptyList<LoanDataEntity>(), dao.getLoans())
    }
}
