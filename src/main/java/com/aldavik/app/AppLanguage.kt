/*
 * Lists the app languages, each paired with a two-letter code string.
 */
package com.aldavik.app

enum class AppLanguage(val langCode: String) {
    UZBEK("uz"),
    RUSSIAN("ru"),
    ENGLISH("en");
}
