/*
 * Exposes the stored locale language as a readable and writable string.
 */
package com.aldavik.app

interface LocalePrefUtil {
    var localeLanguage: String
}
