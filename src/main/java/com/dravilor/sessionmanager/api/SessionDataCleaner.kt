package com.dravilor.sessionmanager.api

/**
 * Очистка данных сессии
 */
interface SessionDataCleaner {

    /**
     * Очищает все данные, связанные с текущей сессией
     */
    suspend fun cleanSessionData()
}
