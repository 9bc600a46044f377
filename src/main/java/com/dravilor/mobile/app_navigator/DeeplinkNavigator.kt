/*
 * Single-method contract for navigating from a context to a deeplink string's target.
 */
package com.dravilor.mobile.app_navigator

import android.content.Context

interface DeeplinkNavigator {
    fun navigate(context: Context, deeplink: String)
}
