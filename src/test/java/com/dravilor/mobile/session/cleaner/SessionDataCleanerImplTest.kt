/*
 * Checks that SessionDataCleanerImpl runs every LogoutCleaner in its set, and that a cleaner
 * throwing from clean() neither skips the rest nor makes cleanSessionData throw.
 */
package com.dravilor.mobile.session.cleaner

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class SessionDataCleanerImplTest {

    @Test
    fun aFailingCleanerNeitherStopsTheOthersNorFailsTheCleaning() = runBlocking {
        val cleaned = mutableListOf<String>()
        val cleaners = setOf(
            object : LogoutCleaner { override suspend fun clean() { cleaned += "cards" } },
            object : LogoutCleaner { override suspend fun clean() = error("disk full") },
            object : LogoutCleaner { override suspend fun clean() { cleaned += "prefs" } },
        )
        SessionDataCleanerImpl(cleaners).cleanSessionData()
        // Sorted, so the check holds whatever order the cleaners run in.
        assertEquals(listOf("cards", "prefs"), cleaned.sorted())
    }
}
