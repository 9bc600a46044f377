/*
 * Reports true only when a fragment with the tag exists and is visible; an unknown tag gives
 * false.
 */
package com.dravilor.mobile.ext

import androidx.fragment.app.FragmentManager

fun FragmentManager.checkFragmentIsActiveByTag(tag: String): Boolean {
    val fragment = findFragmentByTag(tag)
    fragment?.let {
        return it.isVisible
    }
    return false
}
