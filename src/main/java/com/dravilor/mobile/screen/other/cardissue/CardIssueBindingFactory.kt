/*
 * Binds the card issue layout to the fragment's current view, so it must be called only while that
 * view exists.
 */
package com.dravilor.mobile.screen.other.cardissue

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dravilor.app.databinding.FragmentCardIssueBinding

class CardIssueBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentCardIssueBinding.bind(fragment.requireView())
    }
}
