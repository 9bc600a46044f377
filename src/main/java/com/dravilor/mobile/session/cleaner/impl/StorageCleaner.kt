/*
 * Implements LogoutCleaner by clearing token storage, then PIN storage, then every Room table.
 */
package com.dravilor.mobile.session.cleaner.impl

import com.dravilor.mobile.data.datasource.local.room.RoomDataBase
import com.dravilor.mobile.session.cleaner.LogoutCleaner
import com.dravilor.pinstorage.api.PinStorage
import com.dravilor.tokenstorage.TokenStorage

import javax.inject.Inject

class StorageCleaner @Inject constructor(
    private val tokenStorage: TokenStorage,
    private val pinStorage: PinStorage,
    private val database: RoomDataBase
) : LogoutCleaner {
    override suspend fun clean() {
        // Nothing here catches errors, so an exception from one step skips the steps after it.
        tokenStorage.clear()
        pinStorage.clear()
        database.clearAllTables()
    }
}
