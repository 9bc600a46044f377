/*
 * Stores a set of boolean flags and the app language in a Preferences DataStore taken from the
 * context, with a suspend setter and a Flow-returning getter for each key. Each setter writes
 * through dataStore.edit, which changes one key in a single transaction, and each getter maps
 * dataStore.data, so an active collector gets a fresh value after every write. A key that has
 * never been written reads as false, or as an empty string for the language. clearDataStore
 * removes all keys together, after which every getter returns those defaults again.
 */
package com.dravilor.mobile.data.androiddatastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.aldavik.shared_pref.api.Prefs
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class LocalDataSourceImpl @Inject constructor(
    context: Context,
    val prefs: Prefs
) : LocalDataSource {
    /**
     * Every member reads and writes this one store, so a write from any setter reaches the Flows
     * of all getters that share its key.
     */
    private val dataStore: DataStore<Preferences> = context.getDataStore()

    /**
     * The argument is stored unchanged under USER_BALANCE_STATE, which isUserBalanceHide reads, so
     * passing true here makes that Flow emit true.
     */
    override suspend fun setUserBalanceHide(show: Boolean) {
        dataStore.edit { settings ->
            settings[USER_BALANCE_STATE] = show
        }
    }

    /**
     * Nothing here actually suspends: the returned Flow is cold, and the store is read only when a
     * caller collects it.
     */
    override suspend fun isUserBalanceHide(): Flow<Boolean> {
        return dataStore.data
            .map {
                // A missing key maps to false, so a new install, or a store after clearDataStore,
                // emits false rather than null.
                it[USER_BALANCE_STATE] ?: false
            }
    }

    override suspend fun setUpdateMainScreen(update: Boolean) {
        // edit suspends until the change is persisted; if the write fails, the exception reaches
        // the caller and the stored value stays as it was.
        dataStore.edit { settings ->
            settings[MAIN_SCREEN_UPDATE_STATE] = update
        }
    }

    override suspend fun getUpdateMainScreen(): Flow<Boolean> {
        return dataStore.data
            .map {
                it[MAIN_SCREEN_UPDATE_STATE] ?: false
            }
    }

    override suspend fun setUpdateFavorite(update: Boolean) {
        dataStore.edit { settings ->
            settings[FAVORITE_UPDATE_STATE] = update
        }
    }

    override suspend fun getUpdateFavorite(): Flow<Boolean> {
        return dataStore.data
            .map {
                it[FAVORITE_UPDATE_STATE] ?: false
            }
    }

    override suspend fun setUpdateMyHome(update: Boolean) {
        dataStore.edit { settings ->
            settings[MY_HOME_UPDATE_STATE] = update
        }
    }

    override suspend fun getUpdateMyHome(): Flow<Boolean> {
        return dataStore.data
            .map {
                it[MY_HOME_UPDATE_STATE] ?: false
            }
    }

    override suspend fun setUpdateUtility(update: Boolean) {
        dataStore.edit { settings ->
            settings[UTILITY_UPDATE_STATE] = update
        }
    }

    override suspend fun getUpdateUtility(): Flow<Boolean> {
        return dataStore.data
            .map {
                it[UTILITY_UPDATE_STATE] ?: false
            }
    }

    override suspend fun setLanguage(update: String) {
        dataStore.edit { settings ->
            settings[APP_LANGUAGE] = update
        }
    }

    override suspend fun getLanguage(): Flow<String> {
        return dataStore.data
            .map {
                // An unset language reads as an empty string, so callers cannot tell it apart from
                // a language explicitly saved as empty.
                it[APP_LANGUAGE] ?: ""
            }
    }

    override suspend fun isUserIdentified(): Flow<Boolean> {
        return dataStore.data.map {
            it[IS_USER_IDENTIFIED] ?: false
        }
    }

    override suspend fun setUserIdentified(userIdentified: Boolean) {
        dataStore.edit { settings ->
            settings[IS_USER_IDENTIFIED] = userIdentified
        }
    }


    override suspend fun setHomeNewYearAvailable(value: Boolean){
        dataStore.edit { settings ->
            settings[HOME_NEW_YEAR_AVAILABLE] = value
        }
    }

    override suspend fun getHomeNewYearAvailable(): Flow<Boolean> {
        return dataStore.data
            .map {
                it[HOME_NEW_YEAR_AVAILABLE] ?: false
            }
    }

    override suspend fun setNavruzAvailable(value: Boolean) {
        dataStore.edit { settings ->
            settings[HOME_NAVRUZ_AVAILABLE] = value
        }
    }

    override suspend fun getNavruzAvailable(): Flow<Boolean> {
        return dataStore.data
            .map {
                it[HOME_NAVRUZ_AVAILABLE] ?: false
            }
    }

    override suspend fun setHomeIsSnowing(value: Boolean) {
        dataStore.edit { settings ->
            settings[HOME_IS_SNOWING] = value
        }
    }

    /**
     * This reads the same key that setHomeIsSnowing writes, even though the two method names
     * differ.
     */
    override suspend fun getHomeIsSnowingImage(): Flow<Boolean> {
        return dataStore.data
            .map {
                it[HOME_IS_SNOWING] ?: false
            }
    }

    override suspend fun setHomeIsRaining(value: Boolean) {
        dataStore.edit { settings ->
            settings[HOME_IS_RAINING] = value
        }
    }

    /**
     * This reads the key written by setHomeIsRaining.
     */
    override suspend fun getHomeIsRainingImage(): Flow<Boolean> {
        return dataStore.data
            .map {
                it[HOME_IS_RAINING] ?: false
            }
    }

    /**
     * Clearing also deletes APP_LANGUAGE and IS_USER_IDENTIFIED, not only the screen-update flags.
     */
    override suspend fun clearDataStore() {
        dataStore.edit {
            it.clear()
        }
    }

    companion object {
        const val STORAGE_NAME = "IYM_STORAGE"

        /**
         * The name string is the identifier saved on disk, so renaming it makes values saved under
         * the old name unreadable, and getters fall back to their defaults.
         */
        private val USER_BALANCE_STATE =
            booleanPreferencesKey(name = "USER_BALANCE_STATE")
        private val MAIN_SCREEN_UPDATE_STATE =
            booleanPreferencesKey(name = "MAIN_SCREEN_UPDATE_STATE")
        private val FAVORITE_UPDATE_STATE =
            booleanPreferencesKey(name = "FAVORITE_UPDATE_STATE")
        private val MY_HOME_UPDATE_STATE =
            booleanPreferencesKey(name = "MY_HOME_UPDATE_STATE")
        private val UTILITY_UPDATE_STATE =
            booleanPreferencesKey(name = "UTILITY_UPDATE_STATE")
        private val APP_LANGUAGE =
            stringPreferencesKey(name = "APP_LANGUAGE")
        private val IS_USER_IDENTIFIED =
            booleanPreferencesKey(name = "IS_USER_IDENTIFIED")
        /**
         * These four keys use lowercase names, unlike the keys above, and must stay exactly as
         * written to keep finding values that are already stored.
         */
        private val HOME_IS_SNOWING = booleanPreferencesKey("home_is_snowing_key")
        private val HOME_IS_RAINING = booleanPreferencesKey("home_is_raining_key")
        private val HOME_NEW_YEAR_AVAILABLE = booleanPreferencesKey(name = "new_year_key")
        private val HOME_NAVRUZ_AVAILABLE = booleanPreferencesKey(name = "navruz_key")
    }
}
