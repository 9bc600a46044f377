/*
 * Turns a deep-link string into a started activity in three conversion steps: string to URI, URI
 * to a supported deep link, and deep link to an intent. If any step yields null, a warning is
 * logged under the DeeplinkNavigator tag and the method returns without navigating. Any exception
 * is logged as an error instead of propagating, so a bad link never reaches the caller as a
 * failure.
 */
package com.dravilor.mobile.navigation

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.dravilor.mobile.app_navigator.DeeplinkNavigator
import com.dravilor.mobile.deeplink.toDeepLink
import com.dravilor.mobile.deeplink.toIntent
import com.dravilor.mobile.deeplink.toUri

import javax.inject.Inject

import timber.log.Timber

class DeeplinkNavigatorImpl @Inject constructor() : DeeplinkNavigator {

    override fun navigate(context: Context, deeplink: String) {
        try {
            val uri = deeplink.toUri()
            if (uri == null) {
                Timber.tag("DeeplinkNavigator").w("Invalid URI: $deeplink")
                return
            }

            val deepLink = uri.toDeepLink()
            if (deepLink == null) {
                Timber.tag("DeeplinkNavigator").w("Unsupported deep link: $uri")
                return
            }

            val intent = deepLink.toIntent(context)
            if (intent == null) {
                Timber.tag("DeeplinkNavigator").w("Could not build intent for: $deepLink")
                return
            }

            // Non-Activity contexts, such as an application context, need NEW_TASK to start an
            // activity.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        } catch (e: Exception) {
            Timber.tag("DeeplinkNavigator").e(e, "Navigation failed for deeplink: $deeplink")
        }
    }
}
