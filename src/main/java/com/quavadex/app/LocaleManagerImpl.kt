/*
 * Builds contexts whose configuration uses a chosen language and keeps that choice in
 * LocalePrefUtil. setLocale creates the localized context and then stores the language code.
 * getContextForCurrentLocale reads the stored code back, so a language change only reaches it
 * after setLocale has run. Both paths also replace the JVM default locale, which
 * LocalePrefUtilImpl uses when nothing is stored.
 */
package com.quavadex.app

import android.content.Context
import com.aldavik.app.AppLanguage
import com.aldavik.app.IpakLocaleManager
import com.aldavik.app.LocalePrefUtil
import java.util.Locale
import javax.inject.Inject

class LocaleManagerImpl @Inject constructor(
    private val localPrefUtil: LocalePrefUtil
) : IpakLocaleManager {

    override fun setLocale(context: Context, language: AppLanguage): Context {
        val localizedContext = createNewContextWithLocale(context, language.langCode)
        localPrefUtil.localeLanguage = language.langCode
        return localizedContext
    }

    override val locale: Locale
        get() = Locale(localPrefUtil.localeLanguage)

    override fun getContextForCurrentLocale(context: Context): Context {
        // If the preference yields an empty string, Uzbek is used.
        val currentLanguage = localPrefUtil.localeLanguage.ifEmpty {
            AppLanguage.UZBEK.langCode
        }
        return createNewContextWithLocale(context, currentLanguage)
    }

    private fun createNewContextWithLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val config = context.resources.configuration
        config.setLocale(locale)
        return context.createConfigurationContext(config)
    }
}
