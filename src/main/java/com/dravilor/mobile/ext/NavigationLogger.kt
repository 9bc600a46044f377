/*
 * Object that works out a readable screen name for a Fragment.
 */
package com.dravilor.mobile.ext

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

object NavigationLogger {
    private const val TAG = "Screen"
    private var last: String? = null
    private val excluded = setOf("MainContainerFragment")

    fun logScreen(fragment: Fragment) {
    }

    private fun currentScreenName(fragment: Fragment): String {
        // Uses the destination's screenName when a NavController is found; runCatching turns a
        // failed lookup into null, and the Fragment's class name is used instead.
        val fromDestination =
            runCatching { fragment.findNavController().currentDestination?.screenName }
                .getOrNull()
        return fromDestination ?: fragment.javaClass.simpleName
    }
}
