/*
 * Turns a URI or string into a DeepLink and routes it through the callback. When the link maps to
 * an Intent, the callback starts that activity. Otherwise the link is mapped to a NavigationState
 * ordinal and then to a main-screen fragment action, and both are delivered in that order.
 */
package com.dravilor.mobile.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.dravilor.mobile.screen.home.MainActivity
import com.dravilor.mobile.screen.home.MainScreenDeeplinkActions

class DeepLinkResolver(
    private val callback: DeepLinkActions,
    private val activity: Activity
) {
    /**
     * Returns true whenever the URI parsed into a DeepLink, even if nothing matched it; a null URI
     * or unparsed link returns false and fires no callback.
     */
    fun resolveFromUri(uri: Uri?): Boolean {
        val deepLink = uri?.toDeepLink()
        val intent = deepLink?.toIntent(activity)
        if (intent != null) {
            callback.startActivityFromDeepLink(intent)
        } else {
            // State is set before the fragment opens; a link with no matching branch in either
            // when passes through without any callback.
            setNavigationStateForDeepLink(deepLink)
            startFragmentForDeepLink(deepLink)
        }
        return deepLink != null
    }

    /**
     * Always starts some activity: if parsing or intent mapping yields null, it falls back to
     * MainActivity with the raw string as its data URI.
     */
    fun resolveFromString(deeplinkString: String, addClearTop: Boolean = true) {
        val deepLink = deeplinkString.toUri()?.toDeepLink()
        var intent = deepLink?.toIntent(activity, addClearTop)
            ?: Intent(activity, MainActivity::class.java)
                .apply { data = deeplinkString.toUri() }
        callback.startActivityFromDeepLink(intent)
    }

    private fun setNavigationStateForDeepLink(deeplink: DeepLink?) {
        val navigationState = when (deeplink) {
            is DeepLink.OtherLang,
            is DeepLink.OtherCache,
            is DeepLink.OtherTheme,
            is DeepLink.OtherShare,
            is DeepLink.OtherList -> {
                NavigationState.OTHER
            }
            is DeepLink.ServicesList -> {
                NavigationState.SERVICES
            }
            is DeepLink.PaymentsList,
            is DeepLink.PaymentsCategory -> {
                NavigationState.PAYMENTS
            }
            is DeepLink.MainBalance -> NavigationState.MAIN_BALANCE
            else -> null
        }
        // The ordinal is passed, so reordering NavigationState changes what the callback receives,
        // e.g. PAYMENTS is currently 2.
        navigationState?.also {
            callback.setNavigationState(it.ordinal)
        }
    }

    private fun startFragmentForDeepLink(deeplink: DeepLink?) {
        val action = when (deeplink) {
            is DeepLink.OtherLang,
            is DeepLink.OtherCache,
            is DeepLink.OtherTheme,
            is DeepLink.OtherShare,
            is DeepLink.OtherList -> {
                // The target identifier handed to the fragment action is the DeepLink's toString()
                // output.
                MainScreenDeeplinkActions.OpenOtherFragment(deeplink.toString())
            }
            is DeepLink.ServicesList -> {
                MainScreenDeeplinkActions.OpenTransferFragment
            }
            is DeepLink.PaymentsList -> {
                MainScreenDeeplinkActions.OpenPaymentFragment()
            }
            is DeepLink.PaymentsCategory -> {
                // Only the category case carries an id; PaymentsList relies on the action's
                // default argument.
                MainScreenDeeplinkActions.OpenPaymentFragment(deeplink.categoryId)
            }
            is DeepLink.MainBalance -> MainScreenDeeplinkActions.OpenHomeFragment(showBalance = true)
            else -> null
        }
        action?.also {
            callback.startFragment(action)
        }
    }
}
