package com.dravilor.mobile.base

import android.content.Context
import android.webkit.WebView

import com.yariksoffice.lingver.Lingver

/**
 * Creating a WebView makes it apply the device locale to the context.
 * The workaround creates and destroys one WebView once, then sets
 * Lingver's locale again so the app keeps its chosen language.
 */
class WebviewLocaleHelper(private val context: Context) {
    private var requireWorkaround = true

    fun implementWorkaround() {
        // The flag is cleared before the WebView is built, so the workaround runs at most once per
        // instance, even if a later step throws.
        val requireWorkaround = requireWorkaround
        this.requireWorkaround = false
        if (requireWorkaround) {
            WebView(context).destroy()
            val webLingver = Lingver.getInstance()
            // Setting Lingver's own locale again undoes the device locale the WebView applied.
            webLingver.setLocale(context, webLingver.getLocale())
        }
    }
}
