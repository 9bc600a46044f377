/*
 * Declares the current Locale and returns Contexts adjusted for an AppLanguage or the current
 * locale.
 */
package com.aldavik.app

import android.content.Context

import java.util.Locale

interface IpakLocaleManager {
    val locale: Locale
    fun setLocale(context: Context, language: AppLanguage): Context
    fun getContextForCurrentLocale(context: Context): Context
}
