/*
 * Implements LogoutCleaner by clearing preferences while keeping a fixed set of display choices.
 * It snapshots the language, wallpaper index, New Year and snowing flags and both home image URLs.
 * It then calls clearAfterLogout and writes the snapshot back. The snapshot has to be taken before
 * the clear.
 */
package com.dravilor.mobile.session.cleaner.impl

import com.dravilor.mobile.domain.androiddatastore.LocalDataSource
import com.dravilor.mobile.session.cleaner.LogoutCleaner
import com.dravilor.mobile.session.cleaner.UserPreferencesSnapshot
import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.api.Prefs

import javax.inject.Inject

import kotlinx.coroutines.flow.first

class PrefsCleaner @Inject constructor(
    private val localePrefUtil: LocalePrefUtil,
    private val prefs: Prefs,
    private val localDataStore: LocalDataSource
) : LogoutCleaner {
    override suspend fun clean() {
        val userPrefsBackup = backupUserPreferences()
        prefs.clearAfterLogout()
        restoreUserPreferences(userPrefsBackup)
    }

    /**
     * Each data-store flag is read as the first value its flow emits, and null becomes false, so
     * neither restored flag is ever null.
     */
    private suspend fun backupUserPreferences(): UserPreferencesSnapshot {
        return UserPreferencesSnapshot(
            language = localePrefUtil.localeLanguage,
            colorApp = prefs.homeWallpaperIndex,
            homeNewYearAvailable = localDataStore.getHomeNewYearAvailable().first() ?: false,
            isSnowing = localDataStore.getHomeIsSnowingImage().first() ?: false,
            homeLeftImageUrl = prefs.homeLeftImage,
            homeRightImageUrl = prefs.homeRightImage
        )
    }

    private suspend fun restoreUserPreferences(
        userPrefs: UserPreferencesSnapshot
    ) {
        prefs.homeWallpaperIndex = userPrefs.colorApp
        localDataStore.setHomeNewYearAvailable(userPrefs.homeNewYearAvailable)
        localDataStore.setHomeIsSnowing(userPrefs.isSnowing)
        prefs.homeLeftImage = userPrefs.homeLeftImageUrl
        prefs.homeRightImage = userPrefs.homeRightImageUrl
        // The language is written back only when the snapshot held a non-null value; otherwise
        // whatever remains after the clear is kept.
        userPrefs.language?.let {
            localePrefUtil.localeLanguage = it
        }
    }
}
