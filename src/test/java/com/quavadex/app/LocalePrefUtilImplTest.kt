package com.quavadex.app

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.aldavik.app.AppLanguage
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalePrefUtilImplTest {

    private val defaultLocale = Locale.getDefault()
    private val prefs = RuntimeEnvironment.getApplication()
        .getSharedPreferences("locale_test", Context.MODE_PRIVATE)
    private val util = LocalePrefUtilImpl(prefs)

    @After
    fun restoreLocale() = Locale.setDefault(defaultLocale)

    @Test
    fun nothingStoredFollowsTheDeviceLanguageOrUzbek() {
        Locale.setDefault(Locale(AppLanguage.ENGLISH.langCode))
        assertEquals(AppLanguage.ENGLISH.langCode, util.localeLanguage)

        Locale.setDefault(Locale("de"))
        assertEquals(AppLanguage.UZBEK.langCode, util.localeLanguage)
    }

    @Test
    fun aStoredLanguageWinsAndLocaleManagerUsesIt() {
        util.localeLanguage = AppLanguage.ENGLISH.langCode
        Locale.setDefault(Locale("de"))

        assertEquals(AppLanguage.ENGLISH.langCode, LocaleManagerImpl(util).locale.language)
    }
}
