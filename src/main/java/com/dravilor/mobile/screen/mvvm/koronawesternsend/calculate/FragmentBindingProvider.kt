/*
 * Builds the calculate screen's view binding by binding to the fragment's existing root view
 * rather than inflating a new one.
 */
package com.dravilor.mobile.screen.mvvm.koronawesternsend.calculate

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dravilor.app.databinding.KoronaPayCalculateFragmentBinding

class FragmentBindingProvider :
    Function1<Fragment, ViewBinding> {
    /**
     * requireView throws when the fragment has no view yet or its view is gone.
     */
    override fun invoke(fragment: Fragment): ViewBinding = KoronaPayCalculateFragmentBinding.bind(fragment.requireView())
}
