/*
 * Runs PrefsCleaner over a real PrefsImpl and LocalDataSourceImpl backed by Robolectric's
 * application, then checks that logout empties the session token while the home wallpaper index,
 * the side images, the snowing flag and the language survive.
 */
package com.dravilor.mobile.session.cleaner.impl

import com.aldavik.app.LocalePrefUtil
import com.aldavik.shared_pref.impl.PrefsImpl
import com.aldavik.shared_pref.impl.PrefsUtil
import com.dravilor.mobile.data.androiddatastore.LocalDataSourceImpl
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsCleanerTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Language holder that PrefsImpl and PrefsCleaner both receive; it is a plain var, so its
     * value after clean() shows whether the cleaner reset it.
     */
    private val locale = object : LocalePrefUtil {
        override var localeLanguage = "uz"
    }
    private val prefs = PrefsImpl(PrefsUtil(app), Gson(), locale)
    private val dataStore = LocalDataSourceImpl(app, prefs)

    @Test
    fun logoutDropsTheSessionButKeepsTheUsersLookAndLanguage() = runBlocking {
        prefs.token = "session"
        prefs.homeWallpaperIndex = 3
        prefs.homeLeftImage = "left.png"
        prefs.homeRightImage = "right.png"
        dataStore.setHomeIsSnowing(true)

        PrefsCleaner(locale, prefs, dataStore).clean()

        // An emptied token reads back as the empty string here, not null.
        assertEquals("", prefs.token)
        assertEquals(3, prefs.homeWallpaperIndex)
        assertEquals("left.png" to "right.png", prefs.homeLeftImage to prefs.homeRightImage)
        assertEquals(true, dataStore.getHomeIsSnowingImage().first())
        assertEquals("uz", locale.localeLanguage)
    }
}
