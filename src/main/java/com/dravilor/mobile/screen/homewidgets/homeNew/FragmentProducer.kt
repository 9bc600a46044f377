/*
 * Wraps a fragment already held as a function that returns that same instance on every call.
 */
package com.dravilor.mobile.screen.homewidgets.homeNew

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
