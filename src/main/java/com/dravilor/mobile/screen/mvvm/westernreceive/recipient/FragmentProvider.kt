/*
 * Wraps a fixed fragment as a no-argument function that always returns that same instance.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import androidx.fragment.app.Fragment

internal class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
