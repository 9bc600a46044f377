/*
 * Declares suspend accessors for locally stored user and screen settings: identification and
 * balance-hide flags, a language string, per-screen update flags and four home-screen image flags.
 * Each setter writes one value, and its paired getter exposes that value as a Flow that callers
 * collect. Ten of the twelve getters emit nullable values, so collectors must handle null.
 */
package com.dravilor.mobile.domain.androiddatastore

import kotlinx.coroutines.flow.Flow

interface LocalDataSource {
    suspend fun setUserIdentified(userIdentified: Boolean)
    suspend fun isUserIdentified(): Flow<Boolean>

    suspend fun setUserBalanceHide(show: Boolean)
    suspend fun isUserBalanceHide(): Flow<Boolean>

    suspend fun setLanguage(update: String)
    suspend fun getLanguage(): Flow<String?>

    suspend fun setUpdateMyHome(update: Boolean)
    suspend fun getUpdateMyHome(): Flow<Boolean?>

    suspend fun setUpdateMainScreen(update: Boolean)
    suspend fun getUpdateMainScreen(): Flow<Boolean?>

    suspend fun setUpdateUtility(update: Boolean)
    suspend fun getUpdateUtility(): Flow<Boolean?>

    suspend fun setUpdateFavorite(update: Boolean)
    suspend fun getUpdateFavorite(): Flow<Boolean?>

    suspend fun getHomeIsRainingImage(): Flow<Boolean?>
    suspend fun getHomeIsSnowingImage(): Flow<Boolean?>
    suspend fun getHomeNewYearAvailable(): Flow<Boolean?>
    suspend fun getNavruzAvailable(): Flow<Boolean?>

    suspend fun setHomeIsRaining(value: Boolean)
    suspend fun setHomeIsSnowing(value: Boolean)
    suspend fun setHomeNewYearAvailable(value: Boolean)
    suspend fun setNavruzAvailable(value: Boolean)

    /**
     * The only operation here that is not tied to a single setting.
     */
    suspend fun clearDataStore()
}
