/*
 * Checks, under Robolectric with the application's real shared preferences, which stored values
 * clearAfterLogout keeps and which it resets. The test writes seven values and clears once.
 * Reading them back shows that apiLevel, isFirstLaunch, appUIMode and userLogin survive. The
 * token, fastLoginType, the login auto-fill flag and host come back as their defaults.
 */
package com.aldavik.shared_pref.impl

import com.aldavik.app.LocalePrefUtil
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PrefsImplTest {

    /**
     * PrefsImpl is built over a real PrefsUtil and a fresh Gson, with an inline LocalePrefUtil
     * whose language stays "uz".
     */
    private val prefs = PrefsImpl(PrefsUtil(RuntimeEnvironment.getApplication()), Gson(), object : LocalePrefUtil {
        override var localeLanguage = "uz"
    })

    @Test
    fun logoutKeepsApiLevelLaunchAndUiModeAndDropsTheRest() {
        prefs.apiLevel = "api-test"
        prefs.isFirstLaunch = false
        prefs.appUIMode = 2
        prefs.token = "t"
        prefs.userLogin = "login"
        prefs.fastLoginType = "pin"
        prefs.host = "http://127.0.0.1:1/"

        prefs.clearAfterLogout()

        assertEquals("api-test", prefs.apiLevel)
        assertFalse(prefs.isFirstLaunch)
        assertEquals(2, prefs.appUIMode)
        assertEquals("login", prefs.userLogin)
        assertEquals("", prefs.token)
        assertEquals("none", prefs.fastLoginType)
        assertEquals(true, prefs.isLoginAutoFillEnabled)
        // The host written above is not kept, so after the clearing it reads as this default.
        assertEquals("https://api.example:5444/", prefs.host)
    }
}
