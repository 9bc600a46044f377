/*
 * Derives a short screen name from a navigation destination.
 */
package com.dravilor.mobile.ext

import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

internal val NavDestination.screenName: String
    get() {
        // Fragment and dialog destinations drop the package, so com.app.HomeFragment gives
        // HomeFragment; other kinds use their label, and a missing label gives "Unknown".
        return when (this) {
            is FragmentNavigator.Destination -> className.substringAfterLast('.')
            is DialogFragmentNavigator.Destination -> className.substringAfterLast('.')
            else -> label?.toString()?.let(::prettifyLabel)
        } ?: "Unknown"
    }

// Turns "some_label" into "SomeLabelFragment" and capitalizes plain labels
private fun prettifyLabel(raw: String): String {
    // For example "my_home" gives "MyHomeFragment", while "settings" gives "Settings" with no
    // suffix.
    return if (raw.contains('_')) {
        raw.split('_').joinToString(separator = "") { part ->
            part.replaceFirstChar { ch -> ch.uppercase() }
        } + "Fragment"
    } else {
        raw.replaceFirstChar { ch -> ch.uppercase() }
    }
}
