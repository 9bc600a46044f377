/*
 * Checks that StorageCleaner clears token storage, PIN storage and the Room tables. TokenStorage
 * and PinStorage are anonymous objects whose clear() nulls a field of the test, so afterwards
 * those fields show whether clear() was called. The database is in-memory and holds one widget row
 * before cleaning.
 */
package com.dravilor.mobile.session.cleaner.impl

import androidx.room.Room
import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.data.datasource.local.room.entities.userconfig.MainScreenWidgetConfigEntity
import com.dravilor.pinstorage.api.PinStorage
import com.dravilor.tokenstorage.TokenPair
import com.dravilor.tokenstorage.TokenStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageCleanerTest {

    /**
     * In-memory database, dropped when close() closes it after the test, so each test starts with
     * empty tables.
     */
    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDataBase::class.java).build()
    /**
     * Both start non-null, so null afterwards can only come from clear().
     */
    private var token: TokenPair? = TokenPair("a", "r", "l", 60, 600)
    private var pin: String? = "1234"

    @After
    fun close() = db.close()

    @Test
    fun logoutForgetsTokensPinAndEveryCachedTable() = runBlocking {
        db.mainScreenWidgetsDao().saveMainScreenWidgetSettings(listOf(MainScreenWidgetConfigEntity("CARDS", 0, true, false)))
        val tokens = object : TokenStorage {
            override fun getToken() = token
            override fun setToken(tokenPair: TokenPair?) = Unit
            override fun getReceivedTimestamp() = 0L
            override fun clear() { token = null }
        }
        val pins = object : PinStorage {
            override fun setBiometricsEnabled(enabled: Boolean) = Unit
            override fun isBiometricsEnabled() = false
            override fun isBiometricsRejected() = false
            override var failedAttempts = 0
            override fun getPin() = pin
            override fun savePin(pin: String) = Unit
            override fun resetFailedAttempts() = Unit
            override fun setBiometricRejected() = Unit
            override fun clear() { pin = null }
        }

        // Keeps clean() off the test thread, which Robolectric treats as the main thread, where
        // Room rejects blocking database calls by default.
        withContext(Dispatchers.IO) { StorageCleaner(tokens, pins, db).clean() }

        assertNull(token)
        assertNull(pin)
        // The widget row saved at the start must be gone too, not just the tokens and the PIN.
        assertEquals(emptyList<MainScreenWidgetConfigEntity>(), db.mainScreenWidgetsDao().getMainScreenWidgetSettings())
    }
}
