/*
 * Stores the app language code in SharedPreferences under a single key. When nothing is stored, it
 * derives a default from the current default locale.
 */
package com.quavadex.app

import android.content.SharedPreferences
import com.aldavik.app.AppLanguage
import com.aldavik.app.LocalePrefUtil
import java.util.Locale
import javax.inject.Inject

private const val LANG_PREF = "language"

class LocalePrefUtilImpl @Inject constructor(
    private val sharedPreferences: SharedPreferences
) : LocalePrefUtil {

    override var localeLanguage: String
        get() = sharedPreferences.getString(LANG_PREF, "")
            .takeIf { !it.isNullOrEmpty() }
            ?: getDefaultLanguage()
        set(lang) {
            sharedPreferences.edit()
                .putString(LANG_PREF, lang)
                .apply()
        }

    private fun getDefaultLanguage(): String {
        // If the default locale's language matches no AppLanguage entry's langCode, UZBEK's code
        // is returned. This default is not written back, so it is recomputed on each read until a
        // language is set.
        return AppLanguage.entries.find {
            it.langCode == Locale.getDefault().language
        }?.langCode ?: AppLanguage.UZBEK.langCode
    }
}
