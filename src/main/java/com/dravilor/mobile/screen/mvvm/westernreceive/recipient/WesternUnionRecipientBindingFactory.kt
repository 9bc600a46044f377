/*
 * Builds the recipient screen's view binding from a fragment's existing root view; calling it
 * before the view exists throws, because requireView is used.
 */
package com.dravilor.mobile.screen.mvvm.westernreceive.recipient

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dravilor.app.databinding.WesternUnionRecipientFragmentBinding

class WesternUnionRecipientBindingFactory : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding =
        WesternUnionRecipientFragmentBinding.bind(
            fragment.requireView()
        )
}
