/*
 * Checks the main screen widget DAO. Saving replaces rows that share a key, and updates change
 * only rows that are already stored. The list query and the flow return the same rows. Both reads
 * are sorted by key before comparing, so the check does not depend on the order the DAO returns.
 */
package com.dravilor.mobile.data.datasource.local.room.daos

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.MainScreenWidgetConfigEntity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MainScreenWidgetDaoTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java)
        .allowMainThreadQueries().build()
    private val dao = db.mainScreenWidgetsDao()

    @After
    fun close() = db.close()

    @Test
    fun savingReplacesWidgetsByKeyAndUpdatesChangeTheStoredRows() = runBlocking {
        val cards = MainScreenWidgetConfigEntity("CARDS", 0, true, false)
        val loans = MainScreenWidgetConfigEntity("LOANS", 1, true, false)
        dao.saveMainScreenWidgetSettings(listOf(cards, loans))
        // Saving CARDS again with position 2 replaces the first CARDS row rather than adding a
        // second one.
        dao.saveMainScreenWidgetSettings(listOf(cards.copy(position = 2)))
        dao.updateMainScreenWidgetSettings(loans.copy(isActive = false))
        // This list update changes LOANS again but skips NEW, which was never saved, so the table
        // keeps exactly two rows.
        dao.updateMainScreenWidgetSettings(listOf(loans.copy(isActive = false, isDisabled = true), MainScreenWidgetConfigEntity("NEW", 5, true, true)))

        val expected = listOf(cards.copy(position = 2), loans.copy(isActive = false, isDisabled = true))
        assertEquals(expected, dao.getMainScreenWidgetSettings().sortedBy { it.key })
        assertEquals(expected, dao.observeMainScreenWidgetSettings().first().sortedBy { it.key })
    }
}
