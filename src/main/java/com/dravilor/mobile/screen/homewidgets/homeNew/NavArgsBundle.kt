/*
 * Supplies the fragment's arguments bundle at call time and throws IllegalStateException if no
 * arguments are set.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import android.os.Bundle
import androidx.fragment.app.Fragment

class NavArgsBundle(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
