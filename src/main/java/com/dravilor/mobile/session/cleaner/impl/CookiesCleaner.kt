/*
 * Implements LogoutCleaner by removing every WebView cookie, then flushing the cookie store.
 */
package com.dravilor.mobile.session.cleaner.impl

import android.webkit.CookieManager

import com.dravilor.mobile.session.cleaner.LogoutCleaner

import javax.inject.Inject

class CookiesCleaner @Inject constructor() : LogoutCleaner {
    override suspend fun clean() {
        CookieManager.getInstance().removeAllCookies(null)
        // flush writes the cookie store's current state to persistent storage.
        CookieManager.getInstance().flush()
    }
}
