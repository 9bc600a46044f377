/*
 * Exposes a fixed fragment as a no-argument function that returns it on each call.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.fragment.app.Fragment

class FragmentHolderProducer(private val fragment: Fragment) : Function0 <Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
