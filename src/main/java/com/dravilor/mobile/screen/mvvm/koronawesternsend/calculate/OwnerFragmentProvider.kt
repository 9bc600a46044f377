/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
