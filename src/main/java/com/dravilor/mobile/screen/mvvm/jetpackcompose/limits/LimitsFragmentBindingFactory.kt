/*
 * Binds ComposeViewLayoutBinding to a fragment's root view; requireView throws unless that view
 * currently exists.
 */
package com.dravilor.mobile.screen.mvvm.jetpackcompose.limits

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dravilor.app.databinding.ComposeViewLayoutBinding

class LimitsFragmentBindingFactory : Function1 <Fragment, ViewBinding> {
    override fun invoke(it: Fragment) = ComposeViewLayoutBinding.bind(it.requireView())
}
