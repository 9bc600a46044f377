/*
 * Callbacks a resolver invokes to start an activity, select a navigation state by ordinal, or open
 * a main-screen fragment.
 */
package com.dravilor.mobile.deeplink

import android.content.Intent
import com.dravilor.mobile.screen.home.MainScreenDeeplinkActions

interface DeepLinkActions {
    fun startActivityFromDeepLink(intent : Intent)
    fun setNavigationState(state: Int)
    fun startFragment(action: MainScreenDeeplinkActions)
}
