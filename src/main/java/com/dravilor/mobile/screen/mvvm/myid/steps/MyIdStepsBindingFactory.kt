/*
 * Binds the steps layout onto the fragment's existing view; requireView throws if called before
 * the view is created.
 */
package com.dravilor.mobile.screen.mvvm.myid.steps

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dravilor.app.databinding.FragmentMyIdStepsBinding

class MyIdStepsBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding = FragmentMyIdStepsBinding.bind(fragment.requireView())

}
